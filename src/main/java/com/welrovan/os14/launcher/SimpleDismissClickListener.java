/*
 * Dialog button listener whose three type branches all end in dismiss(), so any click closes the
 * dialog whatever the type or button.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;

import com.welrovan.os14.launcher.setting.sub.IconListPreference;

public final class SimpleDismissClickListener implements DialogInterface.OnClickListener {
    /**
     * 0, 1 and any other value are handled; none changes the outcome.
     */
    public final int type;

    public SimpleDismissClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                if (Launcher.sBackgroundIconBelow != null) {
                }
                dialogInterface.dismiss();
                return;
            case 1:
                int iconIndex = IconListPreference.sIconIndex;
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
