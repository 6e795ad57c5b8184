/*
 * Serves three unrelated targets, with kind choosing how target is cast in each callback. Kind 0
 * sets the guide view's lower background at end, and kind 1 runs a reward dialog countdown. Kind 2
 * and higher clear a wallpaper controller's currentAnimator. Every override calls the adapter's
 * super method before its own work. For kind 1, start and each repeat show count followed by "s"
 * and then decrement it. The end fires the dialog's listener and dismisses the dialog.
 */
package app.guide.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.handlers.RewardDialog;

import com.android.wallpaper.model.WallpaperSectionController;
import com.midelor.launcherguide.GuideSetDefaultView;

public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public SwitchAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 2 clears the reference on cancel, whereas onAnimationEnd clears it for every
        // kind from 2 up.
        switch (this.kind) {
            case 2:
                super.onAnimationCancel(animator);
                ((WallpaperSectionController) this.target).currentAnimator = null;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationEnd(animator);
                ((GuideSetDefaultView) this.target).lowerView.setBackgroundResource(2131231558);
                break;
            case 1:
                super.onAnimationEnd(animator);
                RewardDialog rewardDialog = (RewardDialog) this.target;
                // The listener is passed a null view, so its onClick must accept null.
                if (rewardDialog.listener != null) {
                    rewardDialog.listener.onClick(null);
                }
                // The isShowing check skips dismissing a dialog that is already closed.
                if (rewardDialog.isShowing()) {
                    rewardDialog.dismiss();
                }
                return;
            default:
                super.onAnimationEnd(animator);
                ((WallpaperSectionController) this.target).currentAnimator = null;
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationRepeat(animator);
                RewardDialog rewardDialog = (RewardDialog) this.target;
                // Text is shown before the decrement. With count 3, start shows 3s, the first
                // repeat 2s and the second 1s, so count drops once per start and per repeat.
                rewardDialog.hintView.setText(rewardDialog.count + "s");
                rewardDialog.count = rewardDialog.count - 1;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationStart(animator);
                RewardDialog rewardDialog = (RewardDialog) this.target;
                rewardDialog.hintView.setText(rewardDialog.count + "s");
                rewardDialog.count = rewardDialog.count - 1;
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
