package com.welrovan.os14.launcher.util;

import android.os.Environment;

import java.io.File;

/** The launcher's folder on shared storage. */
public final class FileUtil {
    private FileUtil() {
    }

    public static String getBasePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), ".OS14Launcher");
        dir.mkdirs();
        return dir.getPath();
    }
}
