package com.midelor.launcherguide;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.guide.animation.ActionRunnable;

/**
 * Shown over the system's home settings: a dimmed background fades in, the guide slides up, and
 * ActionRunnable kind 0 starts its animation. A tap anywhere closes it.
 */
public class GuideSetDefaultActivity extends Activity {
    public View background;
    public GuideSetDefaultView guideView;
    public ObjectAnimator fadeIn;
    public ObjectAnimator slideIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        background = new View(this);
        background.setBackgroundColor(Color.argb(153, 0, 0, 0));
        background.setAlpha(0.0f);
        root.addView(background, new FrameLayout.LayoutParams(-1, -1));
        guideView = new GuideSetDefaultView(this);
        root.addView(guideView, new FrameLayout.LayoutParams(-1, -1));
        root.setOnClickListener(v -> finish());
        setContentView(root);
        fadeIn = ObjectAnimator.ofFloat(background, "alpha", 0.0f, 1.0f).setDuration(300L);
        slideIn = ObjectAnimator.ofFloat(guideView, "translationY", getResources().getDisplayMetrics().heightPixels / 2.0f, 0.0f).setDuration(300L);
        root.post(new ActionRunnable(this, 0));
    }

    @Override
    protected void onDestroy() {
        guideView.animatorSet.cancel();
        super.onDestroy();
    }
}
