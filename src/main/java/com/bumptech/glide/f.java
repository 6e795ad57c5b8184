package com.bumptech.glide;

/** The app's merged static helpers, kept under the name their callers use (not a Glide class). */
public final class f {
    /** The advertising id, once the background fetch (TaskRunnable kind 12) has got it. */
    public static String a;

    /** Logs an error that the caller goes on from. */
    public static void e(Throwable throwable) {
        android.util.Log.e("Launcher", "error", throwable);
    }
}
