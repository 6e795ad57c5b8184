/*
 * Chooses the target's type and the end or start action by kind. Kind 0 sets the guide view's
 * lower background at end, and kind 1 shows an image selector's folder panel as the animation
 * starts. Kind 3 clears an animated toggle's animating flag and closes the toggle if still open.
 * Other kinds only call the adapter. onAnimationStart runs super before the switch for every kind.
 */
package app.guide.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gallery.imageselector.ImageSelectorActivity;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.notificationtoolbar.OverlayService;
import com.midelor.launcherguide.GuideSetDefaultView;

import toggle.AnimatedToggle;

public final class SwitchAnimatorStartListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public SwitchAnimatorStartListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationEnd(animator);
                ((GuideSetDefaultView) this.target).lowerView.setBackgroundResource(2131231559);
                break;
            case 2:
                super.onAnimationEnd(animator);
                ((NotificationCenterView) this.target).getClass();
                if (OverlayService.instance != null) {
                    OverlayService.instance.getClass();
                }
                return;
            case 3:
                // Case 3 does not call super.onAnimationEnd. animating is cleared before close()
                // runs, so any check of that flag inside close sees false.
                AnimatedToggle toggle = (AnimatedToggle) this.target;
                toggle.animating = false;
                if (!toggle.closed) {
                    toggle.close();
                }
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        switch (this.kind) {
            // setVisibility(0) is View.VISIBLE, so the panel appears as the animation begins
            // rather than after it.
            case 1:
                ((ImageSelectorActivity) this.target).folderPanel.setVisibility(0);
                break;
            default:
                break;
        }
    }
}
