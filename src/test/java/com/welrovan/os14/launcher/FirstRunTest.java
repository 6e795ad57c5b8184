package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.welrovan.os14.launcher.guide.QuickSettingActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /** Runs the main looper until the condition holds, while the app's worker threads finish their part. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void acceptingTheTermsLeavesTheLoadingScreenForTheQuickSetup() {
        Launcher launcher = LauncherTest.start();
        View terms = launcher.findViewById(R.id.terms_accept);
        assertNotNull(terms);
        LauncherLoadingRippleBackground waves = launcher.findViewById(R.id.terms_ripple_background);
        waves.performClick();
        assertTrue(LauncherLoadingRippleBackground.isWaveShowing(waves));
        waves.performClick();
        assertFalse(LauncherLoadingRippleBackground.isWaveShowing(waves));

        terms.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(QuickSettingActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertNull(launcher.findViewById(R.id.terms_accept));
        assertFalse(SettingData.getIsFirstRunWelcome(launcher));
    }

    @Test
    public void exitOnTheTermsClosesTheLauncher() {
        Launcher launcher = LauncherTest.start();
        launcher.findViewById(R.id.terms_exit).performClick();
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void quickSetupKeepsTheChosenMostUsedAppsOnANewDesktop() throws Exception {
        String[] common = {"com.facebook.katana", "com.twitter.android", "com.whatsapp", "com.instagram.android", "com.evernote"};
        for (String pkg : common) {
            StartLauncher.installApp(pkg, pkg);
        }
        Launcher launcher = LauncherTest.start();
        QuickSettingActivity setup = Robolectric.buildActivity(QuickSettingActivity.class).setup().get();
        setup.findViewById(R.id.quick_setting_choose_apps).performClick();
        Intent request = shadowOf(setup).getNextStartedActivity();
        IOSSelectUsedAppsActivity select = Robolectric.buildActivity(IOSSelectUsedAppsActivity.class, request).setup().get();
        waitFor(() -> select.selectedInfos.size() == 5);
        assertEquals("5 selected", select.selectAppsNumber.getText().toString());

        // A tap takes an app out; four are enough, and "Done" returns them.
        ListView selected = select.findViewById(R.id.selected_apps);
        selected.getAdapter().getView(0, null, selected).performClick();
        assertEquals("4 selected", select.selectAppsNumber.getText().toString());
        select.findViewById(R.id.select_apps_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        ArrayList<ComponentName> chosen = shadowOf(select).getResultIntent().getParcelableArrayListExtra("selected_apps");
        assertEquals(4, chosen.size());
        shadowOf(setup).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertTrue(setup.isFinishing());
        StartLauncher.idleLoader();
        ArrayList<ComponentName> onDesktop = new ArrayList<>();
        for (ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
            onDesktop.add(((ShortcutInfo) item).intent.getComponent());
        }
        assertEquals(chosen.size(), onDesktop.size());
        assertTrue(onDesktop.containsAll(chosen));
        assertEquals(chosen.size(), launcher.getHotseat().curLayout.getShortcutsAndWidgets().getChildCount());

        // Below the minimum of four, "Done" only tells how many are needed.
        IOSSelectUsedAppsActivity few = Robolectric.buildActivity(IOSSelectUsedAppsActivity.class, request).setup().get();
        waitFor(() -> few.selectedInfos.size() == 5);
        ListView list = few.findViewById(R.id.selected_apps);
        list.getAdapter().getView(0, null, list).performClick();
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(0xFFFF0000, few.selectAppsNumber.getCurrentTextColor());
        few.findViewById(R.id.select_apps_done).performClick();
        assertEquals("Choose at least 4 apps.", ShadowToast.getTextOfLatestToast());
        assertFalse(few.isFinishing());
    }

    @Test
    public void theAToZChooserHidesTheChosenApps() {
        Launcher launcher = LauncherTest.start();
        ABCChoseAppsActivity chooser = Robolectric.buildActivity(ABCChoseAppsActivity.class).setup().get();
        ListView list = chooser.findViewById(R.id.abc_apps);
        assertEquals("Browser", list.getAdapter().getItem(0).toString());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        chooser.findViewById(R.id.abc_done).performClick();
        assertTrue(chooser.isFinishing());
        StartLauncher.idleLoader();
        for (AppInfo app : launcher.mDrawerShowApps) {
            assertFalse("Calendar".contentEquals(app.title));
        }

        // Chosen apps come first; the row of "select all" switches every app.
        ABCChoseAppsActivity again = Robolectric.buildActivity(ABCChoseAppsActivity.class).setup().get();
        ListView sorted = again.findViewById(R.id.abc_apps);
        assertEquals("Calendar", sorted.getAdapter().getItem(0).toString());
        again.findViewById(R.id.abc_select_all_row).performClick();
        assertTrue(ABCChoseAppsActivity.getCheckBox(again).isChecked());
        assertEquals(sorted.getCount(), again.mSelectApps.size());
    }

    @Test
    public void aHiddenAppShownAgainIsBackInItsPlaceInTheDock() {
        Launcher launcher = LauncherTest.start();
        ABCChoseAppsActivity chooser = Robolectric.buildActivity(ABCChoseAppsActivity.class).setup().get();
        ListView list = chooser.findViewById(R.id.abc_apps);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        chooser.findViewById(R.id.abc_done).performClick();
        StartLauncher.idleLoader();
        assertNull(launcher.getHotseat().curLayout.mShortcutsAndWidgets.getChildAt(1, 0));

        ABCChoseAppsActivity again = Robolectric.buildActivity(ABCChoseAppsActivity.class).setup().get();
        ListView sorted = again.findViewById(R.id.abc_apps);
        assertEquals("Calendar", sorted.getAdapter().getItem(0).toString());
        sorted.performItemClick(sorted.getAdapter().getView(0, null, sorted), 0, 0);
        again.findViewById(R.id.abc_done).performClick();
        StartLauncher.idleLoader();
        BubbleTextView calendar = (BubbleTextView) launcher.getHotseat().curLayout.mShortcutsAndWidgets.getChildAt(1, 0);
        assertEquals("Calendar", calendar.getText().toString());
    }

    @Test
    public void theHotseatsVoiceButtonStartsVoiceSearch() {
        Launcher launcher = LauncherTest.start();
        launcher.findViewById(R.id.hotseat_voice).performClick();
        assertEquals(Intent.ACTION_VOICE_COMMAND, shadowOf(launcher).getNextStartedActivity().getAction());
    }

    @Test
    public void aPageIndicatorMarkerJumpsToItsPage() {
        for (int i = 0; i < 30; i++) {
            StartLauncher.installApp("App " + i, "com.example.app" + i);
        }
        Launcher launcher = LauncherTest.start();
        PageIndicator indicator = launcher.findViewById(R.id.page_indicator);
        assertEquals(2, PageIndicator.getMarkers(indicator).size());
        PageIndicator.getMarkers(indicator).get(1).performClick();
        assertEquals(1, launcher.mWorkspace.getCurrentPage());
        assertTrue(PageIndicator.getMarkers(indicator).get(1).isActivated());
    }

    @Test
    public void theHomeMenuEditsThePagesAndATapOnAPageLeavesTheOverview() throws Exception {
        Launcher launcher = LauncherTest.start();
        View page = launcher.mWorkspace.getChildAt(0);
        page.performLongClick();
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, launcher.mWorkspace.mState);
        page.performClick();
        assertEquals(0, launcher.mWorkspace.mState);
        assertFalse(page.isClickable());

        // "Arrange apps" asks first, then tidies the pages after the first by name.
        page.performLongClick();
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tidy reloads the desktop from its own thread.
        Thread.sleep(300);
        StartLauncher.idleLoader();
        assertEquals(2, launcher.mWorkspace.getChildCount());
    }

    @Test
    public void oldUsersLoseTheTrackingKeysOnce() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        info.firstInstallTime = 1000;
        info.lastUpdateTime = 2000;
        String prefs = PrefsHelper.getPrefName(context);
        context.getSharedPreferences(prefs, 0).edit().putString("pref_ga_already_track_date", "2020").commit();
        Launcher launcher = LauncherTest.start();
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        executor.BackgroundExecutor.execute(done::countDown);
        done.await();
        assertFalse(context.getSharedPreferences(prefs, 0).contains("pref_ga_already_track_date"));
        assertEquals(66, android.preference.PreferenceManager.getDefaultSharedPreferences(launcher).getInt("key_primary_version", 0));
        assertFalse(com.welrovan.os14.launcher.util.AppUtil.isOldUser(launcher));
    }

    @Test
    public void theGalleryWidgetShowsThePickedImage() {
        Launcher launcher = LauncherTest.start();
        gallery.GalleryWidget widget = new gallery.GalleryWidget(launcher, null);
        widget.performClick();
        assertEquals(widget, launcher.osGalleryWidget);
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(
                android.net.Uri.parse("android.resource://" + launcher.getPackageName() + "/" + R.drawable.terms_wave)));
        assertNull(launcher.osGalleryWidget);
        assertNotNull(widget.getDrawable());
        // Without a picked image the widget keeps waiting.
        widget.performClick();
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(widget, launcher.osGalleryWidget);
    }

    @Test
    public void aLauncherThatIsNotTheDefaultAsksToBecomeIt() {
        SettingData.setIsFirstRunWelcome(RuntimeEnvironment.getApplication(), false);
        android.content.IntentFilter home = new android.content.IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        home.setPriority(100);
        ComponentName other = new ComponentName("com.example.home", "com.example.home.Home");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(other);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(other, home);
        Launcher launcher = LauncherTest.start();
        SetDefaultLauncherDialog dialog = (SetDefaultLauncherDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.set_default_launcher_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(android.provider.Settings.ACTION_HOME_SETTINGS, shadowOf(launcher).getNextStartedActivity().getAction());
    }
}
