/*
 * Routes a dialog click to a static Launcher handler: type 0 passes the clicked index to
 * onChoiceDialogClick, and any other type calls onChoiceDialogCancel without it.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;

public final class LauncherDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Launcher launcher;

    public LauncherDialogClickListener(Launcher launcher, int i) {
        this.type = i;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                // i is the item or button index reported by the dialog.
                Launcher.onChoiceDialogClick(this.launcher, dialogInterface, i);
                return;
            default:
                Launcher.onChoiceDialogCancel(this.launcher, dialogInterface);
                return;
        }
    }
}
