package com.welrovan.os14.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's package-private starts, for the tests of other packages. */
public final class LauncherTestAccess {
    public static Launcher start() {
        return LauncherTest.start();
    }

    /** Recreates the launcher last started, as a rotation does, and lets it load; the new launcher. */
    public static Launcher recreate() {
        LauncherTest.controller.recreate();
        StartLauncher.idleLoader();
        return LauncherTest.controller.get();
    }

    /** Lets the loader finish, then runs what it posted to the main thread. */
    public static void idleLoader() {
        StartLauncher.idleLoader();
    }

    /** The icon in the first cell of the first page. */
    public static View firstApp(Launcher launcher) {
        return FolderTest.firstPage(launcher).mShortcutsAndWidgets.getChildAt(0, 0);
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
        launcher.onActionClick(firstApp(launcher), Launcher.ACTION_EDIT_ICONS, firstApp(launcher).getTag());
    }

    /** Picks "Edit icon and name" in the quick actions of the first page's first app. */
    public static void editIconAndName(Launcher launcher) {
        launcher.onActionClick(firstApp(launcher), Launcher.ACTION_EDIT_INFO, firstApp(launcher).getTag());
    }

    /** Picks "Change app icons" in the home menu (a long press on a page), then the app of the package. */
    public static void changeIconOf(Launcher launcher, String packageName) {
        launcher.mWorkspace.getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView apps = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < apps.getCount(); i++) {
            if (packageName.equals(((app.picker.PickerItem) apps.getAdapter().getItem(i)).subtitle)) {
                apps.performItemClick(null, i, i);
                return;
            }
        }
    }

    /** The first list in the view tree. */
    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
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
