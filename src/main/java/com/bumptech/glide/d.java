package com.bumptech.glide;

import android.content.Context;
import android.preference.PreferenceManager;

/** The app's merged static helpers, kept under the name their callers use (not a Glide class). */
public final class d {

    /** The control center's app shortcuts, as "component;" entries. */
    public static String p(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("control_center_controls", "");
    }

    public static void G(Context context, String controls) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("control_center_controls", controls).apply();
    }
}
