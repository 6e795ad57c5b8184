package com.welrovan.os14.launcher;

/** Kind 7, on the background thread once the terms are accepted (target Folder$12): loads the app's settings and ads. */
final class DragView$4 implements Runnable {
    final Object target;
    final int kind;

    DragView$4(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        new LauncherBackgroundTask(LauncherLoadingTermsView.getActivity(
                (LauncherLoadingTermsView) ((Folder$12) target).val$myShortcutInfo), 0).run();
    }
}
