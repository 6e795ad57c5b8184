package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The loading screen's background of spreading waves, switched on and off by a tap. */
public class LauncherLoadingRippleBackground extends FrameLayout {
    private boolean mWaveShowing;

    public LauncherLoadingRippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new Folder$3(this, 2));
    }

    public static boolean isWaveShowing(LauncherLoadingRippleBackground view) {
        return view.mWaveShowing;
    }

    public static void setWaveShowing(LauncherLoadingRippleBackground view, boolean showing) {
        view.mWaveShowing = showing;
    }

    public void showWaveAnimation() {
        animate().alpha(1f).setDuration(300).start();
    }

    public void clearWaveAnimation() {
        animate().cancel();
        setAlpha(0f);
    }
}
