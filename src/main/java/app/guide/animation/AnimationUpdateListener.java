/*
 * Applies each ValueAnimator frame to one of four view animations, chosen by the mode fixed at
 * construction. The target is cast to the type that mode expects, so a wrong pairing fails with
 * ClassCastException on the first frame. Mode 0 drifts a pointer and mode 1 copies an animated
 * alpha into a drawable. Mode 2 resizes a container and rescales its preview, and every other mode
 * slides a panel and its overlay.
 */
package app.guide.animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.listener.ActionDispatcher;
import app.listener.DelegatingHolder;
import com.android.wallpaper.model.WallpaperSectionController;
import com.android.wallpaper.module.ThemeResourceLoader;
import com.midelor.launcherguide.GuideSetDefaultView;
import com.liveeffectlib.picmotion.PicMotionActivity;
import drawables.AlphaDrawable;
import helpers.ShapeHolder;
import utils.MathUtils;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate; every value other than 0, 1 and 2 takes the
     * panel-slide branch.
     */
    public final int mode;
    public final Object target;

    public AnimationUpdateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                GuideSetDefaultView guideSetDefaultView = (GuideSetDefaultView) this.target;
                float translationX = guideSetDefaultView.pointerView.getTranslationX();
                float translationY = guideSetDefaultView.pointerView.getTranslationY();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The animated value is added to the current translation on both axes, so the
                // pointer moves diagonally and offsets pile up across frames: values 0.5, 1.0 and
                // 1.5 on three frames move it 3.0 pixels each way, not 1.5.
                guideSetDefaultView.pointerView.setTranslationX(translationX + floatValue);
                guideSetDefaultView.pointerView.setTranslationY(translationY + floatValue);
                return;
            case 1:
                ThemeResourceLoader themeResourceLoader = (ThemeResourceLoader) this.target;
                ShapeHolder shapeHolder = (ShapeHolder) themeResourceLoader.context;
                shapeHolder.getClass();
                ((AlphaDrawable) shapeHolder.drawable).alpha = ((Float) ((ValueAnimator) ((ActionDispatcher) ((DelegatingHolder) themeResourceLoader.payload).target).target).getAnimatedValue()).floatValue();
                AlphaDrawable alphaDrawable = (AlphaDrawable) shapeHolder.drawable;
                // Setting the alpha field alone does not repaint; invalidateSelf asks the
                // drawable's host to redraw.
                alphaDrawable.invalidateSelf();
                return;
            case 2:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                WallpaperSectionController wallpaperSectionController = (WallpaperSectionController) this.target;
                ViewGroup.LayoutParams layoutParams = wallpaperSectionController.containerView.getLayoutParams();
                int measuredWidth = ((ViewGroup) wallpaperSectionController.containerView.getParent()).getMeasuredWidth();
                float aspectRatio = com.android.billingclient.api.c_2.g().h(wallpaperSectionController.containerView.getContext());
                float targetWidth = androidx.coordinatorlayout.widget.a_2.z(measuredWidth, 0.5f, floatValue2, measuredWidth * 0.5f);
                layoutParams.width = (int) targetWidth;
                // Scale is measured against half the parent width, using the width after int
                // truncation: with a parent 1000 pixels wide and a width of 750, scale is 1.5.
                float scale = layoutParams.width / (measuredWidth * 0.5f);
                wallpaperSectionController.previewView.setScaleX(scale);
                wallpaperSectionController.previewView.setScaleY(scale);
                // Shifts the preview right by half the parent width times the scale growth; in the
                // example above, 1000 * 0.5 * 0.5 gives 250.
                float measuredWidth2 = ((ViewGroup) wallpaperSectionController.containerView.getParent()).getMeasuredWidth() * 0.5f * (scale - 1.0f);
                float offsetY = MathUtils.computeOffset(layoutParams.width, aspectRatio, measuredWidth * 0.5f * aspectRatio, 2.0f);
                wallpaperSectionController.previewView.setTranslationX(measuredWidth2);
                wallpaperSectionController.previewView.setTranslationY(offsetY);
                // Needed so the new layoutParams.width is applied to the container.
                wallpaperSectionController.containerView.requestLayout();
                return;
            default:
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                PicMotionActivity picMotionActivity = (PicMotionActivity) this.target;
                // Both views move down by the panel's measured height times the value, so 0 leaves
                // them in place and 1 moves them a full panel height; with a 600-pixel panel, 0.25
                // gives 150.
                picMotionActivity.views.panelView.setTranslationY(picMotionActivity.views.panelView.getMeasuredHeight() * floatValue3);
                picMotionActivity.views.overlayView.setTranslationY(picMotionActivity.views.panelView.getMeasuredHeight() * floatValue3);
                return;
        }
    }
}
