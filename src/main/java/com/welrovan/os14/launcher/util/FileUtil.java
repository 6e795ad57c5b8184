package com.welrovan.os14.launcher.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/** The launcher's folder on shared storage. */
public final class FileUtil {
    private FileUtil() {
    }

    public static String getBasePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), ".OS14Launcher");
        dir.mkdirs();
        return dir.getPath();
    }

    /** The folder of the settings' backups (one folder per backup, named by its note), as the manual tells. */
    public static String getBaseBackupPath() {
        return getBasePath();
    }

    /** The themes' folder on shared storage, ending with a separator, where themes lived before Android 10. */
    public static String getSDCardThemePath() {
        return Environment.getExternalStorageDirectory().getPath() + "/.ThemePlay/";
    }

    /** The package names of the assets' rank list, one a line; empty when the app ships none. */
    public static ArrayList<String> readAssetsRankPkgFile(Context context) {
        ArrayList<String> packages = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("rank_pkg.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    packages.add(line.trim());
                }
            }
        } catch (IOException e) {
            packages.clear();
        }
        return packages;
    }
}
