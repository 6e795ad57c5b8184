/*
 * Copies the animator's Float value into the guide pointer's X and Y scale on each frame, so a
 * value of 0.5 shrinks the pointer to half size about its pivot.
 */
package app.guide.animation;

import android.animation.ValueAnimator;

import com.midelor.launcherguide.GuideSetDefaultView;

public final class GuideScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GuideSetDefaultView view;

    public GuideScaleUpdateListener(GuideSetDefaultView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
        this.view.pointerView.setScaleX(floatValue);
        this.view.pointerView.setScaleY(floatValue);
    }
}
