/*
 * Applies an animator's current value to one of two views on each frame, chosen by kind. Kind 0
 * reads a Float and scales the guide pointer equally on both axes. Any other kind reads an
 * Integer, stores it as the control bar's offset, then lays the bar out again and redraws it. The
 * animator must produce the boxed type its kind expects, or the cast fails on the first frame.
 */
package app.guide.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.midelor.launcherguide.GuideSetDefaultView;

import controlbar.ControlBarView;

public final class ControlBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View target;

    public ControlBarUpdateListener(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
                ((GuideSetDefaultView) this.target).pointerView.setScaleX(floatValue);
                ((GuideSetDefaultView) this.target).pointerView.setScaleY(floatValue);
                break;
            // offset is stored before updateLayout so the new layout uses this frame's value, and
            // invalidate then asks for a redraw.
            default:
                int intValue = ((Integer) animator.getAnimatedValue()).intValue();
                ((ControlBarView) this.target).offset = intValue;
                ((ControlBarView) this.target).updateLayout();
                ((ControlBarView) this.target).invalidate();
                break;
        }
    }
}
