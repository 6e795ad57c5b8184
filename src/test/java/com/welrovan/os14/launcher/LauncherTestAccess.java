package com.welrovan.os14.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher's package-private starts, for the tests of other packages. */
public final class LauncherTestAccess {
    public static Launcher start() {
        return LauncherTest.start();
    }

    /** Picks the item of the launcher's home menu (a long press on a page): the screen it starts. */
    public static Intent openFromHomeMenu(Launcher launcher, int item) {
        launcher.mWorkspace.getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** Picks "Edit icons" in the quick actions of the first page's first app. */
    public static void editIcons(Launcher launcher) {
        View app = FolderTest.firstPage(launcher).mShortcutsAndWidgets.getChildAt(0, 0);
        launcher.onActionClick(app, Launcher.ACTION_EDIT_ICONS, app.getTag());
    }
}
