/*
 * Drives the folder open animation frame by frame from the animated value in [0,1]. It blends the
 * folder from its start scale and translation to scale 1 and no translation, and moves the
 * animating icon the opposite way while fading it.
 */
package com.welrovan.os14.launcher;

import android.animation.ValueAnimator;

final class Folder$16 implements ValueAnimator.AnimatorUpdateListener {
    final Folder this$0;

    public Folder$16(Folder folder) {
        this.this$0 = folder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        // The folder's alpha reaches 1 at 20% progress. For example, progress 0.1 gives alpha 0.5.
        float alpha = Math.min(5.0F * progress, 1.0F);
        float interpolation = Folder.getOpenInterpolator(this.this$0).getInterpolation(progress);
        float remaining = 1.0F - interpolation;
        // This blends linearly from the start scale to 1. A start scale of 0.5 at interpolation
        // 0.5 gives 0.75.
        float scaleX = Folder.getStartScaleX(this.this$0) * remaining + interpolation;
        float scaleY = Folder.getStartScaleY(this.this$0) * remaining + interpolation;
        float translationX = Folder.getStartTranslationX(this.this$0) * remaining;
        float translationY = remaining * Folder.getStartTranslationY(this.this$0);
        this.this$0.setScaleX(scaleX);
        this.this$0.setScaleY(scaleY);
        this.this$0.setTranslationX(translationX);
        this.this$0.setTranslationY(translationY);
        this.this$0.setAlpha(alpha);
        if (Folder.getAnimatingIconView(this.this$0) != null) {
            // The icon goes from scale 1 and no offset toward the icon scale and translation. The
            // variable alpha is reused here to hold the icon's Y translation.
            scaleX = Folder.getIconScaleX(this.this$0) * interpolation + remaining;
            scaleY = interpolation * Folder.getIconScaleY(this.this$0) + remaining;
            translationX = interpolation * Folder.getIconTranslationX(this.this$0);
            alpha = Folder.getIconTranslationY(this.this$0) * interpolation;
            Folder.getAnimatingIconView(this.this$0).setScaleX(scaleX);
            Folder.getAnimatingIconView(this.this$0).setScaleY(scaleY);
            Folder.getAnimatingIconView(this.this$0).setTranslationX(translationX);
            Folder.getAnimatingIconView(this.this$0).setTranslationY(alpha);
            // The icon fades out fully once the interpolation reaches 1/3.
            interpolation = 1.0F - Math.min(interpolation * 3.0F, 1.0F);
            Folder.getAnimatingIconView(this.this$0).setAlpha(interpolation);
        }

    }
}
