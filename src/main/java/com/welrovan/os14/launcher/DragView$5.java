package com.welrovan.os14.launcher;

/**
 * Kind 8, after the desktop was tidied (target Folder$13): loads the desktop again from the
 * database. Kind 5, on the UI thread (target Folder$8 of an IOSSelectUsedAppsActivity): the common
 * apps are the selection, and the lists show it.
 */
final class DragView$5 implements Runnable {
    final Object target;
    final int kind;

    DragView$5(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            Launcher launcher = ((Folder$13) target).val$launcher;
            LauncherAppState.getInstance(launcher).getModel().forceReload();
        } else {
            IOSSelectUsedAppsActivity activity = (IOSSelectUsedAppsActivity) ((Folder$8) target).target;
            activity.bindApps();
            if (activity.selectedAdapter != null) {
                activity.selectedAdapter.notifyDataSetChanged();
                activity.unselectedAdapter.notifyDataSetChanged();
            }
        }
    }
}
