/*
 * Moves the guide's upper view vertically by the animated Float on each frame, and makes the
 * pointer follow only once that value passes threshold.
 */
package app.guide.animation;

import android.animation.ValueAnimator;

import com.midelor.launcherguide.GuideSetDefaultView;

public final class GuideTranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float offset;
    public final float threshold;
    public final GuideSetDefaultView view;

    public GuideTranslateUpdateListener(GuideSetDefaultView view, float threshold, float offset) {
        this.view = view;
        this.threshold = threshold;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
        this.view.upperView.setTranslationY(floatValue);
        // The test is strictly greater. With threshold 20 and offset 5, a value of 20 leaves the
        // pointer where it was, while 30 puts it at translationY 35. Below the threshold the
        // pointer keeps its last position.
        if (floatValue > this.threshold) {
            this.view.pointerView.setTranslationY(this.offset + floatValue);
        }
    }
}
