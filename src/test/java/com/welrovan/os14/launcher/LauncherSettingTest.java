package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.os14.launcher.gesture.AppChooserActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class LauncherSettingTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings as the launcher opens them: a long press on a page, then "Launcher settings". */
    static LauncherSetting open() {
        Launcher launcher = LauncherTest.start();
        launcher.mWorkspace.getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        idle();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LauncherSetting.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LauncherSetting.class, intent).setup().get();
    }

    /** Taps the row of the key in the list that shows the screen. */
    static void click(ListView list, PreferenceScreen screen, String key) {
        ListAdapter adapter = screen.getRootAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(((Preference) adapter.getItem(i)).getKey())) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError(key);
    }

    static void click(LauncherSetting setting, String key) {
        click(setting.getListView(), setting.getPreferenceScreen(), key);
    }

    static void button(Dialog dialog, int which) {
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((AlertDialog) dialog).getButton(which).performClick();
        }
        idle();
    }

    @Test
    public void theTopBarClosesTheSettingsOrOpensPrime() {
        LauncherSetting setting = open();
        setting.findViewById(R.id.setting_prime).performClick();
        assertEquals(ABCPrimeFeaturesPrefActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        setting.findViewById(R.id.setting_back).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void theDefaultLauncherRowOpensTheSystemsChoice() {
        LauncherSetting setting = open();
        assertEquals(setting.getString(R.string.default_launcher_on), setting.findPreference("pref_set_default_launcher").getSummary());
        click(setting, "pref_set_default_launcher");
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(setting).getNextStartedActivity().getAction());
        assertEquals(setting.getString(R.string.default_launcher_off), setting.findPreference("pref_set_default_launcher").getSummary());
    }

    @Test
    public void swipeDownIsTurnedOnThroughItsDialogAndTurnsTheSearchSwipeOff() {
        LauncherSetting setting = open();
        CheckBoxPreference swipe = (CheckBoxPreference) setting.findPreference("pref_guesture_swipe_down");
        click(setting, "pref_guesture_swipe_down");
        assertFalse(swipe.isChecked());
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(swipe.isChecked());
        assertTrue(Workspace.mSwipeGestureOn);
        assertEquals("1", SettingData.getGuestureAction(setting, "pref_guesture_swipe_down"));
        assertFalse(setting.findPreference("pref_guesture_swipe_down_search").isEnabled());

        click(setting, "pref_guesture_swipe_down");
        assertFalse(Workspace.mSwipeGestureOn);
        assertEquals("0", SettingData.getGuestureAction(setting, "pref_guesture_swipe_down"));
        assertTrue(setting.findPreference("pref_guesture_swipe_down_search").isEnabled());
    }

    @Test
    public void theMissedCallBadgeAsksForNotificationAccess() {
        LauncherSetting setting = open();
        click(setting, "pref_missed_call_count");
        assertTrue(LauncherSetting.mMissedCallCount.isChecked());
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(setting).getNextStartedActivity().getAction());
    }

    @Test
    public void theControlCenterWaitsForTheDrawOverAppsPermission() {
        ShadowSettings.setCanDrawOverlays(false);
        LauncherSetting setting = open();
        TwoStatePreference controlCenter = (TwoStatePreference) setting.findPreference("pref_control_center");
        click(setting, "pref_control_center");
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(controlCenter.isChecked());

        click(setting, "pref_control_center");
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent request = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(setting).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(controlCenter.isChecked());
        assertEquals(LauncherSetting.CONTROL_CENTER_SERVICE, shadowOf(setting).getNextStartedService().getComponent().getClassName());

        // The launcher's own tip asks for the permission the same way.
        LauncherSetting.showDrawOverPermissionDialogTips(setting);
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(LauncherSetting.REQUEST_OVERLAY_PERMISSION, shadowOf(setting).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void theFontScanFindsFontsAndStopsWithItsDialog() throws Exception {
        File fonts = new File(android.os.Environment.getExternalStorageDirectory(), "Fonts");
        fonts.mkdirs();
        new FileOutputStream(new File(fonts, "Round.ttf")).close();
        new FileOutputStream(new File(fonts, "notes.txt")).close();
        LauncherSetting setting = open();
        click(setting, "pref_font");
        FirstRunTest.waitFor(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertFalse(shown.get(shown.size() - 2).isShowing());
        AlertDialog found = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, found.getListView().getCount());
        shadowOf(found).clickOnItem(1);
        assertEquals(new File(fonts, "Round.ttf").getPath(), SettingData.getFontPath(setting));

        click(setting, "pref_font");
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(setting.mUserFonts.isScanning());
    }

    /** Backup (0) or restore (1) in the backup & restore dialog, then "show manual"; the manual dialog. */
    static AlertDialog backupOrRestore(LauncherSetting setting, int which) {
        click(setting, "pref_backup_restore");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        idle();
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aBackupUnderItsNoteIsRestoredFromTheManual() throws Exception {
        LauncherSetting setting = open();
        SettingData.setDesktopGrid(setting, 5, 6);
        android.preference.PreferenceManager.getDefaultSharedPreferences(setting).edit().putInt("prime_reward_watch_count", 2).commit();
        // No backup without a note.
        button(backupOrRestore(setting, 0), DialogInterface.BUTTON_POSITIVE);
        assertEquals(setting.getString(R.string.settings_restore_in_enter_note_msg),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        AlertDialog backup = backupOrRestore(setting, 0);
        ((android.widget.EditText) backup.findViewById(R.id.backup_restore_note)).setText("before");
        button(backup, DialogInterface.BUTTON_POSITIVE);
        File saved = new File(com.welrovan.os14.launcher.util.FileUtil.getBaseBackupPath(), "before/settings");
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(saved))) {
            Map<?, ?> settings = (Map<?, ?>) in.readObject();
            assertEquals(5, settings.get("pref_desktop_grid_column"));
            assertFalse(settings.containsKey("prime_reward_watch_count"));
        }

        SettingData.setDesktopGrid(setting, 4, 5);
        AlertDialog restore = backupOrRestore(setting, 1);
        TextView message = restore.findViewById(android.R.id.message);
        assertEquals(setting.getString(R.string.settings_restore_manual, com.welrovan.os14.launcher.util.FileUtil.getBasePath()),
                message.getText().toString());
        button(restore, DialogInterface.BUTTON_POSITIVE);
        assertEquals(5, SettingData.getDesktopGridColumn(setting));
        assertEquals(6, SettingData.getDesktopGridRow(setting));
    }

    @Test
    public void aRestoredBackupFromAPaidPhoneLeavesAnUnpaidUserUnpaid() throws Exception {
        LauncherSetting setting = open();
        File other = new File(com.welrovan.os14.launcher.util.FileUtil.getBaseBackupPath(), "other phone");
        assertTrue(other.mkdirs());
        HashMap<String, Object> backup = new HashMap<>();
        backup.put("is_purchased", true);
        backup.put("pref_desktop_grid_column", 5);
        backup.put("pref_desktop_grid_row", 6);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(other, "settings")))) {
            out.writeObject(backup);
        }
        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(setting);
        prefs.edit().putInt("prime_reward_watch_count", 3).commit();
        button(backupOrRestore(setting, 1), DialogInterface.BUTTON_POSITIVE);
        assertFalse(com.welrovan.os14.launcher.util.AppUtil.isPrimeUser(setting));
        assertEquals(3, prefs.getInt("prime_reward_watch_count", 0));
        assertEquals(5, SettingData.getDesktopGridColumn(setting));
        assertEquals(6, SettingData.getDesktopGridRow(setting));
    }

    @Test
    public void theDesktopScreenLocksTheDesktopSetsTheGridAndHidesApps() {
        LauncherSetting setting = open();
        click(setting, "pref_desktop");
        PreferenceScreen desktop = (PreferenceScreen) setting.findPreference("pref_desktop");
        assertEquals(setting.getString(R.string.pref_desktop_title), shadowOf(desktop.getDialog()).getTitle());
        ListView list = desktop.getDialog().findViewById(android.R.id.list);

        click(list, desktop, "pref_desktop_lock_desktop");
        assertFalse(SettingData.getDesktopLockDesktop(setting));
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(SettingData.getDesktopLockDesktop(setting));

        click(list, desktop, "pref_desktop_grid");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(5, SettingData.getDesktopGridColumn(setting));
        assertEquals(6, SettingData.getDesktopGridRow(setting));

        click(list, desktop, "pref_hide_apps");
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(ABCChoseAppsActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDockGestureKeepsTheAppChosenForIt() {
        LauncherSetting setting = open();
        click(setting, "pref_desktop");
        PreferenceScreen desktop = (PreferenceScreen) setting.findPreference("pref_desktop");
        click(desktop.getDialog().findViewById(android.R.id.list), desktop, "pref_dock_gestures");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dock_gesture_choose).performClick();
        Intent request = shadowOf(setting).getNextStartedActivityForResult().intent;

        AppChooserActivity chooser = Robolectric.buildActivity(AppChooserActivity.class, request).setup().get();
        ((ListView) ((android.view.ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        ComponentName chosen = shadowOf(chooser).getResultIntent().getComponent();
        shadowOf(setting).receiveResult(request, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals(chosen.getPackageName(), ((TextView) dialog.findViewById(R.id.dock_gesture_app)).getText().toString());
        dialog.findViewById(R.id.material_dialog_positive).performClick();
        assertEquals(chosen.flattenToString(), SettingData.getDockGestureApp(setting));
        assertFalse(dialog.isShowing());

        // A swipe up on the dock opens it.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        StartLauncher.idleLoader();
        Hotseat dock = launcher.getHotseat();
        dock.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, dock.getHeight() - 1, 0));
        dock.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 10, -dock.getHeight(), 0));
        assertEquals(chosen, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void theDesktopSearchPromptAsksForUsageAccessBeforeSearching() {
        Launcher launcher = LauncherTest.start();
        android.app.AppOpsManager appOps = (android.app.AppOpsManager) launcher.getSystemService(android.content.Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                launcher.getPackageName(), android.app.AppOpsManager.MODE_IGNORED);
        android.view.View indicator = launcher.findViewById(R.id.page_indicator);
        assertFalse(indicator.performLongClick());
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(launcher).getNextStartedActivity().getAction());

        shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                launcher.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        indicator.performLongClick();
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(com.example.search.SearchActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSetDefaultGuideOpensTheSystemsChoiceOrCloses() {
        com.welrovan.os14.launcher.guide.SetDefaultLauncherActivity guide =
                Robolectric.buildActivity(com.welrovan.os14.launcher.guide.SetDefaultLauncherActivity.class).setup().get();
        guide.findViewById(R.id.set_default_launcher_button).performClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
        assertTrue(guide.isFinishing());
        guide = Robolectric.buildActivity(com.welrovan.os14.launcher.guide.SetDefaultLauncherActivity.class).setup().get();
        guide.findViewById(R.id.set_default_launcher_close).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void theHiddenAppsScreenListsThemAndEditsThemInTheChooser() {
        StartLauncher.installApps();
        SettingData.setHideApps(org.robolectric.RuntimeEnvironment.getApplication(),
                java.util.Collections.singleton("com.example.maps/com.example.maps.MainActivity"));
        com.welrovan.os14.launcher.hide.HideAppsShowActivity screen =
                Robolectric.buildActivity(com.welrovan.os14.launcher.hide.HideAppsShowActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.hide_apps_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Maps", list.getAdapter().getItem(0).toString());
        screen.findViewById(R.id.hide_apps_edit).performClick();
        assertEquals(ABCChoseAppsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
