package quicktiles;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.widget.ImageView;

import app.controlcenter.ControlCenterReceiver;

/** The Bluetooth tile of the control center: its icon follows the adapter's state. */
public final class BluetoothTileHolder {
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
}
