package toggles;

import android.content.Context;
import android.content.IntentFilter;
import android.provider.Settings;
import android.widget.ImageView;

import app.controlcenter.ControlCenterReceiver;

/** The rotation-lock tile of the control center: its icon follows the auto-rotate setting. */
public final class RotatingIconHolder {
    public final Context context;
    public final ImageView iconView;
    /** Icons for auto-rotate (0) and rotation locked (1). */
    public final int[] iconResources;
    public final ControlCenterReceiver receiver;

    public RotatingIconHolder(Context context, ImageView iconView, int[] iconResources) {
        this.context = context;
        this.iconView = iconView;
        this.iconResources = iconResources;
        iconView.setImageResource(iconResources[getStateIndex()]);
        receiver = new ControlCenterReceiver(this, 6);
        context.registerReceiver(receiver, new IntentFilter(context.getPackageName() + ".state_change"));
    }

    public int getStateIndex() {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0 ? 1 : 0;
    }
}
