/*
 * Animation listener whose kind decides how owner and target are read. Kind 0 is attached by
 * ControlCenterReceiver when closing the panel: owner is that receiver, whose target is the
 * ControlCenterService, and target is the WindowManager. The panel is detached once the close
 * animation ends or is cancelled. Any other kind expects owner to be a BlurConstraintLayoutWidget
 * and target a View, and changes the view only when the animation ends.
 */
package app.controlcenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.WindowManager;

import com.welrovan.os14.slidingmenu.lib.BlurConstraintLayoutWidget;

import services.ControlCenterService;

public final class PanelAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;
    public final Object target;

    public PanelAnimatorListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                // Android calls onAnimationEnd after a cancel as well, so the second removeView
                // for the same panel throws and is swallowed.
                try {
                    ((WindowManager) this.target).removeView(((ControlCenterService) ((ControlCenterReceiver) this.owner).target).panel);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                try {
                    ((WindowManager) this.target).removeView(((ControlCenterService) ((ControlCenterReceiver) this.owner).target).panel);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                super.onAnimationEnd(animator);
                BlurConstraintLayoutWidget blurConstraintLayoutWidget = (BlurConstraintLayoutWidget) this.owner;
                View view = (View) this.target;
                float alpha = 1.0f;
                // With visibleState 0 the view gets visibility 8 and alpha 0; any other state
                // makes it fully opaque without changing its visibility.
                if (blurConstraintLayoutWidget.visibleState == 0) {
                    view.setVisibility(8);
                    alpha = 0.0f;
                }
                view.setAlpha(alpha);
                return;
        }
    }
}
