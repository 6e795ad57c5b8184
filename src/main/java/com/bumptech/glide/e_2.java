package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for the first-commit e_2.kt (the app's merged helpers, not a Glide class) while it
 * stays out of the build: only the colour picker's limit. Delete it when e_2.kt builds and holds
 * p0.
 */
public final class e_2 {
    /**
     * How many colour options can be selected at once.
     */
    public static int p0(Context context) {
        return context.getResources().getInteger(com.welrovan.os14.launcher.R.integer.max_theme_selection);
    }
}
