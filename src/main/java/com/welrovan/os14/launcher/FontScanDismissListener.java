/*
 * Stops the font scan run by the given UserFonts object when the dialog this listener is attached
 * to is dismissed, by any means.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;

import com.welrovan.os14.launcher.data.UserFonts;

public final class FontScanDismissListener implements DialogInterface.OnDismissListener {
    public final UserFonts userFonts;

    public FontScanDismissListener(UserFonts userFonts) {
        this.userFonts = userFonts;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.userFonts.StopScaning();
    }
}
