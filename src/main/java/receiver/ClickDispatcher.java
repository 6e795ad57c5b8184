/*
 * One click listener serving two screens, chosen by the constructor used. Mode 0 handles a notice
 * dialog: it saves a checkbox choice, opens this app's system details settings page and dismisses
 * the dialog. Mode 1 toggles an app entry's selected state, swaps its checkbox icon and refreshes
 * the activity's shape holder. The three generic fields hold different objects per mode, so
 * onClick casts them according to mode.
 */
package receiver;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.welrovan.os14.launcher.R;
import com.welrovan.select.activities.SelectAppsActivity;

import shape.ShapeHolder;

import prefs.PrefsHelper;

import apps.AppEntry;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object target;
    public final KeyEvent.Callback view;

    public ClickDispatcher(CheckBox checkBox, Activity activity, AlertDialog alertDialog) {
        this.mode = 0;
        this.target = checkBox;
        this.view = activity;
        this.host = alertDialog;
    }

    public ClickDispatcher(SelectAppsActivity selectAppsActivity, AppEntry appEntry, ImageView imageView) {
        this.mode = 1;
        this.host = selectAppsActivity;
        this.target = appEntry;
        this.view = imageView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                Activity activity = (Activity) this.view;
                CheckBox checkBox = (CheckBox) this.target;
                if (checkBox != null) {
                    // The checkbox state is stored under a fixed key in the app's own preference
                    // file before the screen is left. A null checkbox skips saving.
                    PrefsHelper.getInstance(activity).putBoolean(PrefsHelper.getPrefName(activity), "miui_dynamic_wallpaper_notice_tips", checkBox.isChecked());
                }
                String packageName = activity.getPackageName();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null));
                intent.setFlags(276824064);
                // A failure to open settings is ignored, so the dialog is still dismissed.
                try {
                    activity.startActivity(intent);
                } catch (Exception ignored) {
                }
                ((AlertDialog) this.host).dismiss();
                break;
            default:
                AppEntry appEntry = (AppEntry) this.target;
                // Flips selected in place and picks the icon from the new value; for example,
                // false becomes true and shows the checked drawable.
                int r2 = (appEntry.selected ^= true) ? R.drawable.ic_check_box_checked : R.drawable.ic_check_box_unchecked;
                ((ImageView) this.view).setImageResource(r2);
                SelectAppsActivity selectAppsActivity = (SelectAppsActivity) this.host;
                ShapeHolder shapeHolder = selectAppsActivity.shapeHolder;
                if (shapeHolder != null) {
                    shapeHolder.refresh();
                }
                break;
        }
    }
}
