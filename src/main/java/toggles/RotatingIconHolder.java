package toggles;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import app.controlcenter.ControlCenterReceiver;
import com.welrovan.controlcenter.ControlCenterPanel;
import controls.ControlItemView;

/** The rotation-lock tile of the control center: its icon follows the auto-rotate setting, a tap switches it. */
public final class RotatingIconHolder implements ControlItemView.Controller {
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

    /** Writing the setting needs the user's leave, which its settings screen gives. */
    @Override
    public void update() {
        if (!Settings.System.canWrite(context)) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        int locked = 1 - getStateIndex();
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1 - locked);
        ControlCenterPanel.sendStateChange(context, "lock", locked);
    }

    public int getStateIndex() {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0 ? 1 : 0;
    }
}
