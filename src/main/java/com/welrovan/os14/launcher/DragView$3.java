package com.welrovan.os14.launcher;

import android.view.View;
import android.view.ViewGroup;

/**
 * Kind 2: the drawer's icon background colour changed (target Folder$3$1 of an
 * AppsCustomizeTabHost$10): the drawer's apps are laid out again. Kind 8: the terms were accepted
 * (target Folder$12 of a LauncherLoadingTermsView): the loading screen goes away.
 */
final class DragView$3 implements Runnable {
    final Object target;
    final int kind;

    DragView$3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((AppsCustomizeTabHost$10) ((Folder$3$1) target).outer).this$0.mAppsCustomizePane.refreshAppsViewAfterChangeSort();
        } else {
            View termsView = (View) ((Folder$12) target).val$myShortcutInfo;
            if (termsView.getParent() != null) {
                ((ViewGroup) termsView.getParent()).removeView(termsView);
            }
        }
    }
}
