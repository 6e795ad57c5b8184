/*
 * Dialog button listener built with an integer type; type 0 and every other type end by dismissing
 * the dialog, so neither the type nor the clicked button changes the outcome.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Chosen at construction; case 0 and the default branch both reach dismiss().
     */
    public final int type;

    public DismissDialogListener(int i) {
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
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
