/*
 * Static helpers for theme settings and feedback. Like flags, like counts and the chosen theme
 * package live in the default shared preferences under keys built from the theme package name, and
 * each getter pairs with a setter that commits synchronously. Other helpers check for a connected
 * network, write a bitmap to a path, post an up or down vote for a theme item, and record the
 * theme file name in two preference stores.
 */
package com.welrovan.theme;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import network.FeedbackSender;
import com.lib.request.PrefUtils;
import com.android.wallpaper.module.b0_2;
import model.ThemeItem;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public abstract class ThemeUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Canvas();
    }

    /**
     * Reads the key themePkgName + "_is_like", which setLiked writes. The result is false when the
     * key was never set, and a null name produces the key "null_is_like".
     */
    public static boolean isLiked(Context context, String themePkgName) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(themePkgName + "_is_like", false);
    }

    /**
     * number is only the fallback, returned when setLikeCount has never stored a count for this
     * package.
     */
    public static int getLikeCount(Context context, int number, String themePkgName) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(themePkgName + "_like_num", number);
    }

    /**
     * Returns a fixed built-in package name until setThemePackageName stores one.
     */
    public static String getThemePackageName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_theme_package_name", "com.oro.launcher.Native");
    }

    /**
     * Returns true at the first entry in the CONNECTED state and prints each visited entry's state
     * and type name to standard output. A missing service, or a null or empty list, gives false.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }

        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info != null && info.length > 0) {
            for (int i = 0; i < info.length; i++) {
                System.out.println(i + "===状态===" + info[i].getState());
                System.out.println(i + "===类型===" + info[i].getTypeName());
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing for a null bitmap or a null or empty path; otherwise it writes at quality 100.
     * Any exception, including one from creating the file, is caught and dropped, so the caller
     * cannot tell whether the write succeeded.
     */
    public static void saveBitmap(String file, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) return;

        if (file == null || file.equals("")) return;

        try {
            final File f = new File(file);
            // The result of createNewFile is ignored; opening the FileOutputStream truncates an
            // existing file either way.
            f.createNewFile();
            final FileOutputStream fOut = new FileOutputStream(f);
            final BufferedOutputStream bos = new BufferedOutputStream(fOut);
            try {
                bitmap.compress(format, 100, bos);
                bos.flush();
                fOut.flush();
            } finally {
                bos.close();
                fOut.close();
            }
        } catch (final Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sends gaid for every item. A null packageName is sent as class third_party_themes with the
     * item's title; otherwise the item's name is sent as class theme.
     */
    public static void voteUp(Context context, ThemeItem item) {
        Bundle postInfo = new Bundle();
        String pkgName = item.packageName;
        postInfo.putString("product", "Themes");
        postInfo.putString("gaid", b0_2.c(context));
        if (pkgName == null) {
            postInfo.putString("class", "third_party_themes");
            postInfo.putString("name", item.title);
        } else {
            postInfo.putString("class", "theme");
            postInfo.putString("name", item.name);
        }
        postInfo.putString("vote", "1");
        FeedbackSender.sendRequest(PrefUtils.serverUrl(context, "https://service.example/vote.php"), postInfo, null);
    }

    public static void voteDown(Context context, ThemeItem item) {
        Bundle postInfo = new Bundle();
        String pkgName = item.packageName;
        postInfo.putString("product", "Themes");
        if (pkgName == null) {
            postInfo.putString("class", "third_party_themes");
            postInfo.putString("name", item.title);
        } else {
            // Unlike voteUp, gaid is added only for items that have a package name.
            postInfo.putString("gaid", b0_2.c(context));
            postInfo.putString("class", "theme");
            postInfo.putString("name", item.name);
        }
        postInfo.putString("vote", "-1");
        FeedbackSender.sendRequest(PrefUtils.serverUrl(context, "https://service.example/vote.php"), postInfo, null);
    }

    /**
     * Writes both keys to a file named packageName + "_preferences", the default preferences file
     * name, in two places. The first is device-protected storage when that context exists; the
     * second is normal storage opened in multi-process mode. Both writes use commit, so they block
     * until saved.
     */
    public static void saveThemeFileName(Context context, String themeApkFileName) {
        PreferenceManager.getDefaultSharedPreferences(context);
        String preferencesName = context.getPackageName() + "_preferences";
        final Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
        if (storageContext != null) {
            SharedPreferences defaultPrefs = storageContext.getSharedPreferences(
                    preferencesName, Context.MODE_PRIVATE);
            defaultPrefs.edit()
                    .putString("theme_file_name", themeApkFileName)
                    .putString("theme_file_nametest", themeApkFileName)
                    .commit();
        }
        context.getSharedPreferences(preferencesName, Context.MODE_MULTI_PROCESS).edit()
                .putString("theme_file_name", themeApkFileName)
                .putString("theme_file_nametest", themeApkFileName)
                .commit();
    }

    /**
     * commit puts the flag on disk before this returns; isLiked reads the same key.
     */
    public static void setLiked(Context context, String themePkgName, boolean isLike) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(themePkgName + "_is_like", isLike).commit();
    }

    public static void setLikeCount(Context context, int count, String themePkgName) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(themePkgName + "_like_num", count).commit();
    }

    public static void setThemePackageName(Context context, String pkgName) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("pref_theme_package_name", pkgName).commit();
    }
}
