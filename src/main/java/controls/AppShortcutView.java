package controls;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import app.clicks.SwitchClickListener;

/** An app chosen for the control center's shortcut row; a tap launches clickIntent. */
public class AppShortcutView extends ImageView {
    public final Intent clickIntent;

    public AppShortcutView(Context context, ComponentName component) {
        super(context);
        clickIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            setImageDrawable(context.getPackageManager().getActivityIcon(component));
        } catch (PackageManager.NameNotFoundException e) {
            setImageResource(android.R.drawable.sym_def_app_icon);
        }
        setOnClickListener(new SwitchClickListener(this, 14));
    }
}
