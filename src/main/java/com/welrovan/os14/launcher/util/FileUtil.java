package com.welrovan.os14.launcher.util;

import android.os.Environment;

/**
 * The launcher's folder on shared storage.
 */
public final class FileUtil {
    public static String getBasePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/.OS14Launcher";
    }
}
