/*
 * Sends a dialog click to one of three static handlers, picked by actionType, with target cast to
 * match: 0 and 1 go to confirm handlers on a Launcher, and any other value goes to
 * DockGesturesInfo.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;

public final class MultiActionDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionType;
    /**
     * Must be a Launcher for types 0 and 1 and a DockGesturesInfo otherwise, or the cast throws.
     */
    public final Object target;

    public MultiActionDialogClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (actionType) {
            case 0:
                Launcher.onConfirmDialogClick((Launcher) obj, dialogInterface);
                return;
            case 1:
                Launcher.onDesktopSearchDialogConfirm((Launcher) obj, dialogInterface);
                return;
            default:
                DockGesturesInfo.onGestureDialogClick((DockGesturesInfo) obj, dialogInterface);
                return;
        }
    }
}
