/*
 * Closes the dialog whenever any of its buttons is clicked; the button index is not used.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (LauncherSetting.mMissedCallCount != null) {
        }
        dialogInterface.dismiss();
    }
}
