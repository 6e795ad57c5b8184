/*
 * Lets kind choose how the animated Float drives the guide pointer: kind 0 sets equal X and Y
 * scale, and any other kind sets horizontal translation.
 */
package app.guide.animation;

import android.animation.ValueAnimator;

import com.midelor.launcherguide.GuideSetDefaultView;

public final class GuideValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final GuideSetDefaultView view;

    public GuideValueUpdateListener(GuideSetDefaultView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Float, so the animator must be float-valued, for example one built with
                // ofFloat.
                float floatValue = (Float) animator.getAnimatedValue();
                this.view.pointerView.setScaleX(floatValue);
                this.view.pointerView.setScaleY(floatValue);
                break;
            default:
                this.view.pointerView.setTranslationX((Float) animator.getAnimatedValue());
                return;
        }
    }
}
