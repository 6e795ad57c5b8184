/*
 * Updates one of five targets on each animation frame, chosen by a mode fixed at construction, and
 * casts the captured object to match. Mode 0 runs the folder open with the alternate interpolator.
 * Mode 1 slides a 2x3 folder preview page, and mode 2 relayouts a widget resize frame. Mode 3
 * fades the hotseat indicator and workspace, and any other mode sets the workspace background
 * alpha.
 */
package com.welrovan.os14.launcher;

import android.animation.ValueAnimator;

final class Folder$18 implements ValueAnimator.AnimatorUpdateListener {
     final Object val$child;
     public final int val$mMode;

     public Folder$18(Object child, int mode) {
          this.val$mMode = mode;
          this.val$child = child;
     }

     @Override
     public final void onAnimationUpdate(ValueAnimator animator) {
          switch(this.val$mMode) {
          case 0: {
               float progress = (Float) animator.getAnimatedValue();
               // The icon fade reaches full at half progress, so the icon's alpha is 0 from
               // progress 0.5 on.
               float iconFade = Math.min(2.0F * progress, 1.0F);
               Folder folder = (Folder) this.val$child;
               float interpolation = Folder.getAlternateOpenInterpolator(folder).getInterpolation(progress);
               float remaining = 1.0F - interpolation;
               // The folder blends from its start scale and translation toward scale 1 and no
               // offset. Unlike the interpolated scale, its alpha follows raw progress.
               float scaleX = Folder.getStartScaleX(folder) * remaining + interpolation;
               float scaleY = Folder.getStartScaleY(folder) * remaining + interpolation;
               float translationX = Folder.getStartTranslationX(folder) * remaining;
               float translationY = Folder.getStartTranslationY(folder) * remaining;
               folder.setScaleX(scaleX);
               folder.setScaleY(scaleY);
               folder.setTranslationX(translationX);
               folder.setTranslationY(translationY);
               folder.setAlpha(progress);
               if (Folder.getAnimatingIconView(folder) != null) {
                    float iconScaleX = Folder.getIconScaleX(folder) * interpolation + remaining;
                    float iconScaleY = Folder.getIconScaleY(folder) * interpolation + remaining;
                    float iconTranslationX = Folder.getIconTranslationX(folder) * interpolation;
                    float iconTranslationY = Folder.getIconTranslationY(folder) * interpolation;
                    Folder.getAnimatingIconView(folder).setScaleX(iconScaleX);
                    Folder.getAnimatingIconView(folder).setScaleY(iconScaleY);
                    Folder.getAnimatingIconView(folder).setTranslationX(iconTranslationX);
                    Folder.getAnimatingIconView(folder).setTranslationY(iconTranslationY);
                    Folder.getAnimatingIconView(folder).setAlpha(1.0F - iconFade);
               }

               return;
          }
          case 1: {
               float progress = (Float) animator.getAnimatedValue();
               FolderPreviewStyleProvider provider = (FolderPreviewStyleProvider$FolderPreviewStyleGrid2x3Provider) this.val$child;
               // The raw animated value is stored as the preview's page translation, and the icon
               // is invalidated so it redraws with it.
               provider.mCurrentPageItemsTransX = progress;
               provider.mFolderIcon.invalidate();
               return;
          }
          case 2:
               ((KKWidgetResizeFrame) this.val$child).requestLayout();
               return;
          case 3: {
               float progress = (Float) animator.getAnimatedValue();
               Launcher launcher = (Launcher) this.val$child;
               Workspace workspace = launcher.mWorkspace;
               // With no workspace yet, the frame changes nothing. Otherwise the Y translation
               // stays 0 while the alpha follows progress.
               if (workspace != null) {
                    workspace.setHotseatPageIndicatorAlpha(progress);
                    launcher.mWorkspace.setWorkspaceYTranslationAndAlpha(0.0F, progress);
               }

               return;
          }
          default: {
               float progress = (Float) animator.getAnimatedValue();
               ((Workspace) this.val$child).setBackgroundAlpha(progress);
          }
          }

     }
}
