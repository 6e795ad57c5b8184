package com.bumptech.glide;

import android.content.Context;

/** The app's merged static helpers, kept under the name their callers use (not a Glide class). */
public final class f {
    /** The advertising id, once the background fetch (TaskRunnable kind 12) has got it. */
    public static String a;

    /** The theme of the app's dialogs. */
    public static int q(Context context) {
        return com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog;
    }

    /** Compares two values, a null one first. */
    public static int d(Comparable a, Comparable b) {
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
}
