package com.bumptech.glide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;

import beans.WallpaperBeans;

/** The app's merged static helpers, kept under the name their callers use (not a Glide class). */
public final class f {
    /** The advertising id, once the background fetch (TaskRunnable kind 12) has got it. */
    public static String a;

    /** The theme of the app's dialogs. */
    public static int dialogTheme(Context context) {
        return com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog;
    }

    /** Opens a store wallpaper's detail, among the store's wallpapers. */
    public static void openWallpaperDetail(Context context, WallpaperBeans wallpaper) {
        context.startActivity(new Intent(context, WallpaperDetailPagerActivity.class).putExtra("wallpaper_data", wallpaper));
    }

    /** Compares two values, a null one first. */
    public static int compareNullsFirst(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** The compose widget's type (its set of images) stored for the widget id, or null. */
    public static String getComposeWidgetType(Context context, int widgetId) {
        return context.getSharedPreferences("widget_cfg_pref_name", 0).getString("pref_widget_type" + widgetId, null);
    }

    public static void setComposeWidgetType(Context context, int widgetId, String type) {
        context.getSharedPreferences("widget_cfg_pref_name", 0).edit().putString("pref_widget_type" + widgetId, type).apply();
    }

    /** A toast of text for the given duration (0 short, 1 long), not yet shown. */
    public static Toast makeToast(Context context, int duration, String text) {
        return Toast.makeText(context, text, duration);
    }

    /** The dialog that tells that Google Play is needed to buy. */
    public static AlertDialog v(Activity activity) {
        return new AlertDialog.Builder(activity).setMessage(R.string.no_google_play)
                .setPositiveButton(android.R.string.ok, null).create();
    }

    /** Logs an error that the caller goes on from. */
    public static void logError(Throwable throwable) {
        android.util.Log.e("Launcher", "error", throwable);
    }

    /**
     * Reads a score off a table of (hue, score) pairs whose hues rise from 0 to 360, drawing a
     * straight line between the two pairs around the hue.
     */
    public static double interpolateHueScore(double hue, java.util.List<?> table) {
        for (int i = 1; i < table.size(); i++) {
            kotlin.Pair<?, ?> low = (kotlin.Pair<?, ?>) table.get(i - 1);
            kotlin.Pair<?, ?> high = (kotlin.Pair<?, ?>) table.get(i);
            double lowHue = ((Number) low.getFirst()).doubleValue();
            double highHue = ((Number) high.getFirst()).doubleValue();
            if (hue >= lowHue && hue <= highHue) {
                double lowScore = ((Number) low.getSecond()).doubleValue();
                double highScore = ((Number) high.getSecond()).doubleValue();
                return highHue == lowHue ? lowScore : lowScore + (hue - lowHue) / (highHue - lowHue) * (highScore - lowScore);
            }
        }
        return 0;
    }

    /** The device's id for the app, under b (the advertising id's place). */
    public static final class DeviceId {
        public final Object b;

        DeviceId(Object b) {
            this.b = b;
        }
    }

    public static DeviceId l(Context context) {
        return new DeviceId(android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
    }

    /** The image file decoded at about width x height, or null. */
    public static android.graphics.Bitmap decodeSampledFile(int width, int height, String path) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return android.graphics.BitmapFactory.decodeFile(path, options);
    }

    /** The image at the content Uri decoded at about width x height, or null. */
    public static android.graphics.Bitmap decodeSampledUri(Context context, android.net.Uri uri, int width, int height) {
        try {
            android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
                android.graphics.BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
                return android.graphics.BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static int sampleSize(android.graphics.BitmapFactory.Options options, int width, int height) {
        int size = 1;
        while (options.outWidth / (size * 2) >= width && options.outHeight / (size * 2) >= height) {
            size *= 2;
        }
        return size;
    }

    /** Posts the bundle's entries as a form to url and returns the answer's text. */
    public static String postForm(android.os.Bundle params, String url) throws java.io.IOException {
        StringBuilder form = new StringBuilder();
        for (String key : params.keySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(java.net.URLEncoder.encode(key, "UTF-8")).append('=').append(java.net.URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
        }
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (java.io.OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            try (java.io.InputStream in = connection.getInputStream()) {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
