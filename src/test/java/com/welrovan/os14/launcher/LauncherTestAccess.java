package com.welrovan.os14.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;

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

    /** The desktop search: a long press on the page indicator, then OK; the search page's intent. */
    public static Intent openSearch(Launcher launcher) {
        launcher.findViewById(R.id.page_indicator).performLongClick();
        LauncherSettingTest.button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** The prime button of the launcher's settings, which opens the screen that every gate opens; its intent. */
    public static Intent openPrimeFeatures() {
        LauncherSetting setting = LauncherSettingTest.open();
        setting.findViewById(R.id.setting_prime).performClick();
        return shadowOf(setting).getNextStartedActivity();
    }
}
