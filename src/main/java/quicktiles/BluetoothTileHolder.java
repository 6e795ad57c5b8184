package quicktiles;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.widget.ImageView;

import app.controlcenter.ControlCenterReceiver;
import controls.ControlItemView;

/** The Bluetooth tile of the control center: its icon follows the adapter's state, a tap switches it. */
public final class BluetoothTileHolder implements ControlItemView.Controller {
    public final Context context;
    public final ImageView iconView;
    /** Icons for off (0) and on (1). */
    public final int[] iconResources;
    public final ControlCenterReceiver receiver;

    public BluetoothTileHolder(Context context, ImageView iconView, int[] iconResources) {
        this.context = context;
        this.iconView = iconView;
        this.iconResources = iconResources;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        iconView.setImageResource(iconResources[adapter != null && adapter.isEnabled() ? 1 : 0]);
        receiver = new ControlCenterReceiver(this);
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    /** The adapter's own broadcast then moves the icon; where apps may not switch it, its settings open. */
    @Override
    public void update() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && !(adapter.isEnabled() ? adapter.disable() : adapter.enable())) {
            context.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
