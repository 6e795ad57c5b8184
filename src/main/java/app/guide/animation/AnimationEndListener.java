/*
 * Resets a guide, image or notification view when an animation ends, with the integer kind
 * choosing which. Kind 0 swaps the guide view's upper background, kind 1 clears the image view's
 * currentAnimator, and any other kind hides a notification center view. Kind and target must
 * agree, or the cast throws ClassCastException when the animation ends.
 */
package app.guide.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.notificationtoolbar.OverlayService;
import com.welrovan.theme.store.TransformSetImageView;
import com.midelor.launcherguide.GuideSetDefaultView;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View target;

    public AnimationEndListener(int i, View view) {
        this.kind = i;
        this.target = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((GuideSetDefaultView) this.target).upperView.setBackgroundResource(2131231561);
                return;
            case 1:
                ((TransformSetImageView) this.target).currentAnimator = null;
                return;
            // Every kind other than 0 and 1 lands here. setVisibility(4) is View.INVISIBLE, so the
            // notification view keeps its layout space while hidden.
            default:
                super.onAnimationEnd(animator);
                ((NotificationCenterView) this.target).setVisibility(4);
                if (OverlayService.instance != null) {
                    OverlayService.instance.getClass();
                    return;
                }
                return;
        }
    }
}
