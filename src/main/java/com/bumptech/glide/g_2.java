package com.bumptech.glide;

import android.app.Activity;
import android.util.DisplayMetrics;

/** The app's merged static helpers, kept under the name their callers use (not a Glide class). */
public final class g_2 {
    /** The screen's width in pixels, once t has measured it. */
    public static int c;
    /** The screen's height in pixels, once t has measured it. */
    public static int b_4;

    /** Measures the screen. */
    public static void t(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        c = metrics.widthPixels;
        b_4 = metrics.heightPixels;
    }
}
