package com.welrovan.os14.blurfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The gesture tutorial shown over the launcher while Launcher.isShowTeachingView is set. */
public class TeachingView extends FrameLayout {
    public final Runnable showRunnable = () -> setVisibility(View.VISIBLE);

    public TeachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        removeCallbacks(showRunnable);
        setVisibility(View.GONE);
    }
}
