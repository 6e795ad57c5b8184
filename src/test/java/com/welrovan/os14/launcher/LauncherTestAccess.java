package com.welrovan.os14.launcher;

import android.view.View;

/** The launcher's package-private starts, for the tests of other packages. */
public final class LauncherTestAccess {
    public static Launcher start() {
        return LauncherTest.start();
    }

    /** Picks "Edit icons" in the quick actions of the first page's first app. */
    public static void editIcons(Launcher launcher) {
        View app = FolderTest.firstPage(launcher).mShortcutsAndWidgets.getChildAt(0, 0);
        launcher.onActionClick(app, Launcher.ACTION_EDIT_ICONS, app.getTag());
    }
}
