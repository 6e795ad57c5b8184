/*
 * Drives the guide view's animator set. At start it resets the pointer's translation and scale to
 * identity and restores the starting backgrounds of the upper and lower views. At end it posts a
 * type 0 TaskRunnable, which restarts the set while repeatCount is nonzero.
 */
package app.guide.animation;

import android.animation.Animator;

import com.midelor.launcherguide.GuideSetDefaultView;

public final class GuideAnimationListener implements Animator.AnimatorListener {
    public final GuideSetDefaultView view;

    public GuideAnimationListener(GuideSetDefaultView guideSetDefaultView) {
        this.view = guideSetDefaultView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The delay is 1000 ms. The runnable receives this listener, not the view, and reaches the
        // view through its view field.
        this.view.postDelayed(new TaskRunnable(this, 0), 1000);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.view.pointerView.setTranslationX(0.0f);
        this.view.pointerView.setTranslationY(0.0f);
        this.view.pointerView.setScaleY(1.0f);
        this.view.pointerView.setScaleX(1.0f);
        this.view.upperView.setBackgroundResource(2131231560);
        this.view.lowerView.setBackgroundResource(2131231557);
    }
}
