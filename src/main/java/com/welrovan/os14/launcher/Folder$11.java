/*
 * Listens to two kinds of animation, chosen by a mode fixed at construction, and casts the
 * captured view to match. In mode 0 the view is a Folder: the start announces that the folder
 * opened and sets animation state 1, and the end finishes the open and sets state 0. In any other
 * mode the view is a PageIndicator that is shown when the animation starts and hidden or kept at
 * the end according to the boolean flag.
 */
package com.welrovan.os14.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

final class Folder$11 extends AnimatorListenerAdapter {
    final boolean val$isUnableHardware;
    final ViewGroup val$mContent;
    public final int val$mMode;

    public Folder$11(ViewGroup content, boolean isUnableHardware, int mode) {
        super();
        this.val$mMode = mode;
        this.val$mContent = content;
        this.val$isUnableHardware = isUnableHardware;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        boolean visible = false;
        boolean isUnableHardware;
        PageIndicator indicator;
        switch (this.val$mMode) {
            case 0:
                Folder folder = (Folder) this.val$mContent;
                Folder.onOpenAnimationEnd(folder);
                // The layer type goes back to none (0) only when the flag is false. When the flag
                // is true, the layer is left as it is.
                if (!this.val$isUnableHardware) {
                    folder.setLayerType(0, null);
                }

                Folder.setAnimationState(folder, 0);
                break;
            default:
                super.onAnimationEnd(animator);
                indicator = (PageIndicator) this.val$mContent;
                isUnableHardware = this.val$isUnableHardware;
                // For the indicator, the flag decides the end state: true keeps it VISIBLE (0),
                // and false makes it INVISIBLE (4).
                if (isUnableHardware) {
                    visible = true;
                }

                indicator.setVisibility(visible ? 0 : 4);
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.val$mMode) {
            case 0:
                Folder folder = (Folder) this.val$mContent;
                Folder.announceText(folder, folder.getContext().getString(R.string.folder_opened));
                Folder.setAnimationState(folder, 1);
                return;
            default:
                super.onAnimationStart(animator);
                ((PageIndicator) this.val$mContent).setVisibility(0);
        }
    }
}
