package com.bumptech.glide;

import android.content.Context;
import android.widget.Toast;

/** The app's merged static helpers, kept under the name their callers use (not a Glide class). */
public final class f {
    /** The advertising id, once the background fetch (TaskRunnable kind 12) has got it. */
    public static String a;

    /** A toast of text for the given duration (0 short, 1 long), not yet shown. */
    public static Toast w(Context context, int duration, String text) {
        return Toast.makeText(context, text, duration);
    }
}
