package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

import model.ThemeItem;

/**
 * The app's merged helpers, kept under the name their callers use (not a Glide class): a rewarded
 * ad's reward callback, and static helpers.
 */
public abstract class d {

    /** Called once the user has earned an ad's reward. */
    public abstract void onAdReward();

    /** Called when the ad is on screen. */
    public void onAdShow() {
    }

    /** Opens a downloaded theme's preview, where it is applied. */
    public static void openThemePreview(Context context, ThemeItem item) {
        context.startActivity(new Intent().setClassName(context, "com.welrovan.theme.store.ThemePreviewActivity")
                .putExtra("theme_data", item));
    }

    /** Opens the photo frame widget's editor on the widget with that id and name. */
    public static void openFrameEditor(Context context, int id, String name) {
        context.startActivity(new Intent().setClassName(context, "com.widgetbox.lib.framewidget.FrameEditActivity")
                .putExtra("widget_id", id).putExtra("widget_name", name));
    }

    /** The control center's app shortcuts, as "component;" entries. */
    public static String getControlCenterControls(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("control_center_controls", "");
    }

    public static void setControlCenterControls(Context context, String controls) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("control_center_controls", controls).apply();
    }

    /** The app's private file of that name, or null while it does not exist. */
    public static File privateFileIfExists(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        return file.isFile() ? file : null;
    }

    /** The file's text, or null when it can't be read. */
    public static String readText(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves text as the app's private file of that name, in place of what it held. */
    public static void writePrivateFile(Context context, String text, String name) {
        File tmp = new File(context.getFilesDir(), name + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            tmp.delete();
            Log.e("d", "Could not save " + name, e);
            return;
        }
        if (!tmp.renameTo(new File(context.getFilesDir(), name))) {
            tmp.delete();
            Log.e("d", "Could not save " + name);
        }
    }

    /** True for a missing or empty collection. */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True for a collection that holds at least one element. */
    public static boolean t(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** True when the map holds entries. */
    public static boolean hasEntries(Map map) {
        return map != null && !map.isEmpty();
    }
}
