/*
 * Reacts to the end of animations for seven modes fixed at construction, casting the captured
 * object per mode. Mode 0 is a Folder that gets a hardware layer (2) at start. At the end it drops
 * the layer, shows its icon again and posts follow-up work to the drag layer. The other modes run
 * a runnable, mark a preview provider as on its first page, notify the launcher, do nothing, or
 * drop a view's layer.
 */
package com.welrovan.os14.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class Folder$19 extends AnimatorListenerAdapter {
     final Object val$mChild;
     public final int val$mMode;

     public Folder$19(Object child, int mode) {
          super();
          this.val$mMode = mode;
          this.val$mChild = child;
     }

     @Override
     public final void onAnimationEnd(Animator animator) {
          switch(this.val$mMode) {
          case 0:
               Folder folder = (Folder) this.val$mChild;
               folder.setLayerType(0, null);
               folder.mFolderIcon.setVisibility(0);
               // The follow-up runnable is posted only when the drag layer exists, and is skipped
               // otherwise.
               if (folder.mLauncher.getDragLayer() != null) {
                    folder.mLauncher.getDragLayer().post(new DelayedActionRunnable(this, 0));
               }

               return;
          case 1:
               Runnable runnable = (Runnable) this.val$mChild;
               // A null runnable is ignored.
               if (runnable != null) {
                    runnable.run();
               }

               return;
          // Modes 2 and 3 reset their grid preview provider to its first page when the slide ends.
          case 2:
               ((FolderPreviewStyleProvider$FolderPreviewStyleGrid2Provider) this.val$mChild).isFirstPage = true;
               return;
          case 3:
               ((FolderPreviewStyleProvider$FolderPreviewStyleGrid3Provider) this.val$mChild).isFirstPage = true;
               return;
          // Mode 4 does nothing at the end.
          case 4:
               return;
          case 5:
               Launcher.onAnimationEnded((Launcher) this.val$mChild);
               return;
          // Any other mode drops the captured view's layer to none (0).
          default:
               ((View) this.val$mChild).setLayerType(0, null);
          }

     }

     @Override
     public void onAnimationStart(Animator animator) {
          // Only mode 0 sets a layer when the animation starts.
          switch(this.val$mMode) {
          case 0:
               ((Folder) this.val$mChild).setLayerType(2, null);
               return;
          default:
               super.onAnimationStart(animator);
          }
     }
}
