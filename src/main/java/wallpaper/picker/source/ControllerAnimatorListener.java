/*
 * Animator listener that passes a value to the static WallpaperSectionController.d: 4 when an
 * animation starts, and 0 when it ends or is cancelled.
 */
package wallpaper.picker.source;

import android.animation.Animator;

import com.android.wallpaper.model.WallpaperSectionController;

public final class ControllerAnimatorListener implements Animator.AnimatorListener {
    public final WallpaperSectionController controller;
    public ControllerAnimatorListener(WallpaperSectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        WallpaperSectionController.d(this.controller, 0);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        WallpaperSectionController.d(this.controller, 0);
    }

    /**
     * Repeats change nothing, so the value set at start stays until end or cancel.
     */
    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        WallpaperSectionController.d(this.controller, 4);
    }
}
