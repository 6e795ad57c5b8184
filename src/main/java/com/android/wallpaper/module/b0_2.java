package com.android.wallpaper.module;

import android.content.Context;

/** The app's merged static helpers, kept under the name their callers use. */
public final class b0_2 {

    /** The advertising id sent with votes: null until the background fetch has got it. */
    public static String c(Context context) {
        return com.bumptech.glide.f.a;
    }
}
