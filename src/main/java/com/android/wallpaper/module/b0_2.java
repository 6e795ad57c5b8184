package com.android.wallpaper.module;

import android.app.Activity;
import android.content.Context;

import com.welrovan.os14.launcher.ABCPrimeFeaturesPrefActivity;
import com.welrovan.os14.launcher.util.AppUtil;

/** The app's merged static helpers, kept under the name their callers use. */
public final class b0_2 {
    /** The advertising id sent with votes: null until the background fetch has got it. */
    public static String c(Context context) {
        return com.bumptech.glide.f.a;
    }

    /** The prime gate of a feature: locked features open the prime screen and answer true (blocked). */
    public static boolean t(Activity activity) {
        if (AppUtil.isFeatureUnlock(activity)) {
            return false;
        }
        ABCPrimeFeaturesPrefActivity.startActivity(activity);
        return true;
    }

    /** The prime gate of adding apps to a folder, the same as every feature's. */
    public static boolean u(Activity activity) {
        return t(activity);
    }

    private static final b0_2 INSTANCE = new b0_2();

    /** The shared instance, for the helpers that take one. */
    public static b0_2 f() {
        return INSTANCE;
    }

    /** The colour settings as the colour writer checks them (a w.WallpaperRequest). */
    public Object d(Context context) {
        return k8.ColorSettingsStore.getInstance(context).settings;
    }
}
