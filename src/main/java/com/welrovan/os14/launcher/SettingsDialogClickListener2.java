/*
 * Dialog click handler for the settings screens, choosing by actionType: 0 makes the launcher the
 * default and updates its shown state, 1 opens the notification listener settings, and others
 * request the overlay permission screen for a result. Each branch dismisses the dialog, except
 * that case 0 returns without dismissing when either call throws.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.welrovan.os14.launcher.util.Slog;

public final class SettingsDialogClickListener2 implements DialogInterface.OnClickListener {
    public final int actionType;
    /**
     * A LauncherSetting$5 for type 0, whose enclosing LauncherSetting is reached through this$0, a
     * LauncherSetting for type 1, and any Activity otherwise.
     */
    public final Object target;

    public SettingsDialogClickListener2(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (actionType) {
            case 0:
                LauncherSetting launcherSetting = ((LauncherSetting$5) obj).this$0;
                int logLevel = Slog.sLogLevel;
                try {
                    // An exception in either call is swallowed, and the method returns with the
                    // dialog left open.
                    LauncherSetting.makeDefaultLauncherPre(launcherSetting);
                    LauncherSetting.updateDefaultLauncherState(launcherSetting, false);
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                LauncherSetting settingActivity = (LauncherSetting) obj;
                if (LauncherSetting.mMissedCallCount != null) {
                }
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                intent.addFlags(0x10000000);
                settingActivity.startActivity(intent);
                dialogInterface.dismiss();
                return;
            default:
                Activity activity = (Activity) obj;
                if (LauncherSetting.mMissedCallCount != null) {
                }
                try {
                    // The result comes back to the activity's onActivityResult with request code
                    // 2112.
                    activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), 2112);
                } catch (Exception e) {
                    // If starting the activity fails, a toast is shown instead; the dialog is
                    // dismissed either way.
                    Toast.makeText(activity, 2131952330, 1).show();
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
