package com.welrovan.os14.launcher.util;

import android.app.AlertDialog;
import android.content.Context;

import com.welrovan.os14.launcher.R;

/** The desktop lock: a locked desktop asks to be unlocked again once five minutes have passed. */
public final class UIUtil {
    private static final long UNLOCK_PERIOD = 5 * 60 * 1000L;
    /** When the desktop was last unlocked; 0 before the first time. */
    static long sUnlockTime;

    private UIUtil() {
    }

    public static boolean isUnlockOver5Minute() {
        return System.currentTimeMillis() - sUnlockTime > UNLOCK_PERIOD;
    }

    /** Asks to unlock the desktop, unless such a dialog is open already. */
    public static void showDesktopLockDialog(Context context, boolean isAlreadyOpen) {
        if (isAlreadyOpen) {
            return;
        }
        new AlertDialog.Builder(context).setMessage(R.string.desktop_locked)
                .setPositiveButton(R.string.desktop_unlock, (dialog, which) -> sUnlockTime = System.currentTimeMillis())
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
