package com.welrovan.os14.launcher.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/** The desktop lock: a locked desktop asks to be unlocked again once five minutes have passed. */
public final class UIUtil {
    private static final long UNLOCK_PERIOD = 5 * 60 * 1000L;
    /** When the desktop was last unlocked; 0 before the first time. */
    static long sUnlockTime;

    private UIUtil() {
    }

    /** The status bar's height in pixels, or 0 when the system does not say. */
    public static int getStatusBarHeight$1(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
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

    /**
     * Saves the launcher's settings, without the purchase state, into the backup folder named by the note
     * (SettingData.restorePrefValue reads them back); throws when the folder can't be written.
     */
    public static void backupData(Activity activity, String note) throws IOException {
        File dir = new File(FileUtil.getBaseBackupPath(), note);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, "settings")))) {
            HashMap<String, Object> settings = new HashMap<>(PreferenceManager.getDefaultSharedPreferences(activity).getAll());
            settings.keySet().removeAll(SettingData.PURCHASE_KEYS);
            out.writeObject(settings);
        }
    }

    /** Deletes the folder with all that is in it. */
    public static void deleteDirectory(String path) {
        storage.ThemeStorage.deleteDirectory(path);
    }
}
