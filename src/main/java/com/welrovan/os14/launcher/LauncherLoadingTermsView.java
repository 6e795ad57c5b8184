package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The first run's loading screen with the terms to accept. */
public class LauncherLoadingTermsView extends FrameLayout {
    public LauncherLoadingTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Activity getActivity(LauncherLoadingTermsView view) {
        return (Activity) view.getContext();
    }

    public static Activity getHostActivity(LauncherLoadingTermsView view) {
        return (Activity) view.getContext();
    }

    public static Context getHostContext(LauncherLoadingTermsView view) {
        return view.getContext();
    }
}
