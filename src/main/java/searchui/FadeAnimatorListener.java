/*
 * Finishes a fade animation in one of two ways, chosen by which constructor set mode. For a View
 * it leaves the view shown, or hidden with GONE, and sets its alpha to match. For a
 * PicMotionActivity it records whether the action is active and swaps the action button icon.
 */
package searchui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.liveeffectlib.picmotion.PicMotionActivity;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final boolean visible;
    /**
     * Typed as KeyEvent.Callback because both View and Activity implement it, so one field can
     * hold either target. The cast in onAnimationEnd depends on mode.
     */
    public final KeyEvent.Callback target;

    public FadeAnimatorListener(View view, boolean visible) {
        this.mode = 0;
        this.visible = visible;
        this.target = view;
    }

    public FadeAnimatorListener(PicMotionActivity activity, boolean keep) {
        this.mode = 1;
        this.target = activity;
        this.visible = keep;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0:
                View view = (View) this.target;
                boolean show = this.visible;
                if (!show) {
                    // 8 is GONE, so a faded-out view also stops taking up layout space.
                    view.setVisibility(8);
                }
                // Alpha is set to its end value here so the final state holds even if the
                // animation stopped early. A visible view ends at 1 and a hidden one at 0.
                view.setAlpha(show ? 1.0f : 0.0f);
                return;
            // Every mode other than 0 is handled as the PicMotionActivity case.
            default:
                PicMotionActivity motionActivity = (PicMotionActivity) this.target;
                boolean keep = this.visible;
                motionActivity.actionActive = keep;
                ImageView actionButton = motionActivity.binding.actionButton;
                actionButton.setImageResource(keep ? 2131231759 : 2131231756);
                return;
        }
    }
}
