/*
 * Handles a dialog button by type: type 0 opens the system usage-access settings screen, and any
 * other type records the click_desktop_search_cancel analytics event. Both dismiss the dialog
 * afterwards. The long-press dialog in OnLongClickDialogListener uses type 1 for its negative
 * button.
 */
package com.welrovan.os14.launcher;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;

public final class UsageAccessDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Launcher launcher;

    public UsageAccessDialogClickListener(Launcher launcher, int i) {
        this.type = i;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                Launcher settingsLauncher = this.launcher;
                if (Launcher.sBackgroundIconBelow != null) {
                }
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                intent.addFlags(0x10000000);
                try {
                    // A device without that settings screen throws ActivityNotFoundException; it
                    // is only logged, and the dialog is still dismissed.
                    settingsLauncher.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialogInterface.dismiss();
                return;
            default:
                Launcher searchLauncher = this.launcher;
                if (Launcher.sBackgroundIconBelow != null) {
                }
                // Only the event name is sent, with the application context, before the dialog
                // closes.
                MobclickAgent.onEvent(searchLauncher.getApplicationContext(), "click_desktop_search_cancel");
                dialogInterface.dismiss();
                return;
        }
    }
}
