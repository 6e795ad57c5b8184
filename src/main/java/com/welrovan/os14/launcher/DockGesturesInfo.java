package com.welrovan.os14.launcher;

import android.app.Activity;

/** The dock gestures' settings and the screen that shows them. */
public class DockGesturesInfo {
    private final Activity mActivity;

    public DockGesturesInfo(Activity activity) {
        mActivity = activity;
    }

    public static Activity getHostActivity(DockGesturesInfo info) {
        return info.mActivity;
    }
}
