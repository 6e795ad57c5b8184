package com.midelor.launcherguide;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.R;

import app.guide.animation.AnimationEndListener;
import app.guide.animation.AnimationUpdateListener;
import app.guide.animation.ControlBarUpdateListener;
import app.guide.animation.GuideAnimationListener;
import app.guide.animation.GuideScaleUpdateListener;
import app.guide.animation.GuideTranslateUpdateListener;
import app.guide.animation.GuideValueUpdateListener;
import app.guide.animation.SwitchAnimatorListener;
import app.guide.animation.SwitchAnimatorStartListener;

/**
 * The "set as default launcher" guide: a pointer shows the taps on the system's home chooser (the
 * lower card), then on its "always" choice (the upper card). One pass of animatorSet plays the
 * steps; GuideAnimationListener plays it again while repeatCount lasts. pendingCount counts the
 * starts that the activity asks for before the view is laid out.
 */
public class GuideSetDefaultView extends FrameLayout {
    public final View lowerView;
    public final View upperView;
    public final View pointerView;
    public AnimatorSet animatorSet;
    public int repeatCount = 2;
    public int pendingCount = 1;

    public GuideSetDefaultView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lowerView = new View(context);
        lowerView.setBackgroundResource(2131231557);
        addView(lowerView, new LayoutParams((int) (280 * density), (int) (120 * density), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        upperView = new View(context);
        upperView.setBackgroundResource(2131231560);
        addView(upperView, new LayoutParams((int) (280 * density), (int) (120 * density), Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        pointerView = new View(context);
        pointerView.setBackgroundResource(R.drawable.guide_pointer);
        addView(pointerView, new LayoutParams((int) (40 * density), (int) (40 * density), Gravity.CENTER));

        // Tap on the home chooser: press, lower card swaps to its pressed and chosen states.
        ValueAnimator press = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
        press.setDuration(400L);
        press.addUpdateListener(new GuideScaleUpdateListener(this));
        press.addListener(new SwitchAnimatorStartListener(this, 0));
        // Slide to the upper card; the pointer follows past a quarter of the way.
        ValueAnimator slide = ValueAnimator.ofFloat(0.0f, -60 * density);
        slide.setDuration(500L);
        slide.addUpdateListener(new GuideTranslateUpdateListener(this, -15 * density, -20 * density));
        slide.addListener(new SwitchAnimatorListener(this, 0));
        // Drift towards the "always" choice and press it.
        ValueAnimator drift = ValueAnimator.ofFloat(0.0f, 2 * density);
        drift.setDuration(300L);
        drift.addUpdateListener(new AnimationUpdateListener(this, 0));
        ValueAnimator moveX = ValueAnimator.ofFloat(0.0f, 60 * density);
        moveX.setDuration(400L);
        moveX.addUpdateListener(new GuideValueUpdateListener(this, 1));
        ValueAnimator pressAlways = ValueAnimator.ofFloat(1.0f, 0.8f);
        pressAlways.setDuration(200L);
        pressAlways.addUpdateListener(new GuideValueUpdateListener(this, 0));
        ValueAnimator release = ValueAnimator.ofFloat(0.8f, 1.0f);
        release.setDuration(200L);
        release.addUpdateListener(new ControlBarUpdateListener(0, this));
        release.addListener(new AnimationEndListener(0, this));

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(press, slide, drift, moveX, pressAlways, release);
        animatorSet.addListener(new GuideAnimationListener(this));
    }
}
