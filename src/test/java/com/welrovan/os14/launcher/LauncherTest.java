package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** The controller of the launcher last started, which can recreate it. */
    static ActivityController<Launcher> controller;

    static Launcher start() {
        StartLauncher.installApps();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        controller = Robolectric.buildActivity(Launcher.class, home).setup();
        Launcher launcher = controller.get();
        StartLauncher.idleLoader();
        return launcher;
    }

    @Test
    public void homeIntentShowsTheInstalledAppsOnPagesAndInTheDock() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(home, 0);
        assertEquals(Launcher.class.getName(), info.activityInfo.name);

        Launcher launcher = start();
        // The twelve apps and the launcher itself: four in the dock, nine on the first page.
        assertEquals(13, launcher.mDrawerShowApps.size());
        assertEquals(4, launcher.getHotseat().curLayout.getShortcutsAndWidgets().getChildCount());
        CellLayout page = launcher.mWorkspace.getScreenWithId(launcher.mWorkspace.getScreenIdForPageIndex(0));
        assertEquals(9, page.getShortcutsAndWidgets().getChildCount());
        BubbleTextView first = (BubbleTextView) launcher.getHotseat().curLayout.mShortcutsAndWidgets.getChildAt(0, 0);
        assertEquals("Browser", first.getText().toString());
        // The layout is saved in the launcher's own database.
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null, null, null, null)) {
            assertEquals(13, c.getCount());
        }
    }

    @Test
    public void tapOnAnIconStartsItsApp() {
        Launcher launcher = start();
        View icon = launcher.getHotseat().curLayout.mShortcutsAndWidgets.getChildAt(1, 0);
        icon.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.calendar", "com.example.calendar.MainActivity"), started.getComponent());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void theOverviewsEditPanelAddsAnAppToThePageAndBackLeavesIt() {
        Launcher launcher = start();
        launcher.mWorkspace.getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, launcher.mOverviewEditPanel.getVisibility());
        assertEquals(launcher.mDrawerShowApps.size(), launcher.mEditModePagedView.getChildCount());

        CellLayout page = FolderTest.firstPage(launcher);
        launcher.mEditModePagedView.getChildAt(0).performClick();
        assertEquals(10, page.getShortcutsAndWidgets().getChildCount());
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null, null, null, null)) {
            assertEquals(14, c.getCount());
        }
        launcher.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, launcher.mWorkspace.mState);
        assertEquals(View.GONE, launcher.mOverviewEditPanel.getVisibility());
    }
}
