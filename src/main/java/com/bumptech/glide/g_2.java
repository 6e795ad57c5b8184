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
    /** The screen's width in pixels, once t has measured it. */
    public static int c;
    /** The screen's height in pixels, once t has measured it. */
    public static int b_4;

    /**
     * The text colour for a weather text, from the weather service, which cannot be reached
     * here: there is none.
     */
    public static clockcolor.ColorResult z(String weatherText, clockcolor.ColorCallback callback) {
        return null;
    }

    public static Toast w(Context context, int duration, String text) {
        return Toast.makeText(context, text, duration);
    }

    /** Measures the screen. */
    public static void t(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        c = metrics.widthPixels;
        b_4 = metrics.heightPixels;
    }

    public static void E(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
