package teaching;

import android.view.animation.Animation;

import app.guide.animation.ContextActionRunnable;

import com.welrovan.os14.blurfilter.TeachingView;

/**
 * The hand animation of the gesture tutorial: at its end the line is stretched to where the hand
 * stopped (ContextActionRunnable kind 3) and the tutorial is marked finished, with its done button.
 */
public final class TeachingAnimationListener implements Animation.AnimationListener {
    public final TeachingView teachingView;

    public TeachingAnimationListener(TeachingView teachingView) {
        this.teachingView = teachingView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        teachingView.post(new ContextActionRunnable(3, teachingView.getResources().getDisplayMetrics(), teachingView));
        teachingView.finished = true;
        teachingView.doneButton.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
