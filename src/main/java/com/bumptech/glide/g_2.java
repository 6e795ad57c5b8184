package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.Toast;

/**
 * The app's merged static helpers (toast, weather colour, screen size), kept under the name their
 * callers use (not a Glide class).
 */
public final class g_2 {
    /** The screen's width in pixels, once measureScreen has measured it. */
    public static int screenWidth;
    /** The screen's height in pixels, once measureScreen has measured it. */
    public static int screenHeight;

    /**
     * The text colour for a weather text, from the weather service, which cannot be reached
     * here: there is none.
     */
    public static clockcolor.ColorResult z(String weatherText, clockcolor.ColorCallback callback) {
        return null;
    }

    /**
     * The weather service's address for the saved place, on the server the app's server_url
     * setting names (see PrefUtils.serverUrl) once the application has started.
     */
    public static String weatherUrl(weather.ColorCallback place) {
        String url = "https://weather.example/forecast?location=" + android.net.Uri.encode(place.locationId);
        Context app = com.welrovan.os14.launcher.LauncherApplication.getContext();
        return app == null ? url : com.lib.request.PrefUtils.serverUrl(app, url);
    }

    /** The bitmap scaled so that its longer side is at most size px. */
    public static android.graphics.Bitmap scaleToMaxSide(android.graphics.Bitmap src, int size) {
        float scale = Math.min(1f, (float) size / Math.max(src.getWidth(), src.getHeight()));
        return android.graphics.Bitmap.createScaledBitmap(src, Math.max(1, Math.round(src.getWidth() * scale)), Math.max(1, Math.round(src.getHeight() * scale)), true);
    }

    /** The bitmap cut to a centred disc, for the picture-disc effect. */
    public static android.graphics.Bitmap cropToDisc(android.graphics.Bitmap src) {
        int size = Math.min(src.getWidth(), src.getHeight());
        android.graphics.Bitmap out = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(out);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, (size - src.getWidth()) / 2f, (size - src.getHeight()) / 2f, paint);
        return out;
    }

    public static Toast makeToast(Context context, int duration, String text) {
        return Toast.makeText(context, text, duration);
    }

    /** Measures the screen. */
    public static void measureScreen(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** A weather report fetched for a widget (its JSON text), or null when it is not one. */
    public static weather.ColorResult z(String weatherText, weather.WeatherInfo current) {
        return weather.ColorResult.parse(weatherText);
    }

    /** A stored weather report (its JSON text) read back, or null. */
    public static weather.ColorResult parseStoredWeather(Object data) {
        return data == null ? null : weather.ColorResult.parse(data.toString());
    }
}
