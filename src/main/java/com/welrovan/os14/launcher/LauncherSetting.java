package com.welrovan.os14.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListAdapter;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.setting.sub.CustomSwitchPreference;
import com.welrovan.os14.launcher.util.FileUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * The launcher's settings screen. Its rows' listeners are the top-level dialog listeners of this
 * package; a row that needs a permission first asks for it in a dialog.
 */
public class LauncherSetting extends PreferenceActivity
        implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    /** The row a caller wants to see; the screen scrolls to it. */
    static final String EXTRA_SETTING_KEY = "setting_key";
    static final int REQUEST_CHOOSE_APP = 3;
    static final int REQUEST_OVERLAY_PERMISSION = 2112;
    static final String CONTROL_CENTER_SERVICE = "services.ControlCenterService";
    static final String OVERLAY_SERVICE = "com.welrovan.os14.notificationtoolbar.OverlayService";

    public static CheckBoxPreference mMissedCallCount;
    public Preference pref_common_security_and_privacy;
    private String mScrollToKey;
    /** The switch that waits for the draw-over-apps permission. */
    private TwoStatePreference mPendingOverlayPref;
    DockGesturesInfo mDockGesturesInfo;
    UserFonts mUserFonts;

    public static void startLauncherSetting(Context context) {
        startLauncherSetting(context, null);
    }

    /** Opens the settings at the row of the key. */
    public static void startLauncherSetting(Context context, String key) {
        Intent intent = new Intent(context, LauncherSetting.class).putExtra(EXTRA_SETTING_KEY, key);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_setting);
        addPreferencesFromResource(R.xml.launcher_setting);
        findViewById(R.id.setting_back).setOnClickListener(new Folder$3(this, 3));
        findViewById(R.id.setting_prime).setOnClickListener(new Folder$2(this, 6));
        mScrollToKey = getIntent().getStringExtra(EXTRA_SETTING_KEY);
        mMissedCallCount = (CheckBoxPreference) findPreference("pref_missed_call_count");
        pref_common_security_and_privacy = findPreference("pref_common_security_and_privacy");
        findPreference("pref_set_default_launcher").setOnPreferenceClickListener(new LauncherSetting$5(this));
        PreferenceScreen desktop = (PreferenceScreen) findPreference("pref_desktop");
        desktop.setOnPreferenceClickListener(new PreferenceDialogClickListener2(this, desktop));
        for (String key : new String[] {"pref_guesture_swipe_down", "pref_missed_call_count", "pref_control_center",
                "pref_notification_center", "pref_desktop_lock_desktop", "pref_desktop_grid"}) {
            findPreference(key).setOnPreferenceChangeListener(this);
        }
        for (String key : new String[] {"pref_font", "pref_backup_restore", "pref_hide_apps", "pref_dock_gestures"}) {
            findPreference(key).setOnPreferenceClickListener(this);
        }
        ((CustomSwitchPreference) findPreference("pref_control_center")).setOnBindViewListener(new Folder$1(this));
        ((CustomSwitchPreference) findPreference("pref_notification_center")).setOnBindViewListener(new Folder$1(this));
        CheckBoxPreference swipeDown = (CheckBoxPreference) findPreference("pref_guesture_swipe_down");
        swipeDown.setChecked("1".equals(SettingData.getGuestureAction(this, "pref_guesture_swipe_down")));
        findPreference("pref_guesture_swipe_down_search").setEnabled(!swipeDown.isChecked());
        getListView().post(new LauncherBackgroundTask(this, 2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateDefaultLauncherState(this, isDefaultLauncher(this));
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();
        boolean on = Boolean.TRUE.equals(newValue);
        switch (key) {
            case "pref_guesture_swipe_down":
                if (on) {
                    new AlertDialog.Builder(this).setTitle(R.string.swipe_down_title).setMessage(R.string.swipe_down_message)
                            .setPositiveButton(android.R.string.ok, new SwipeGestureEnableListener(this,
                                    (CheckBoxPreference) preference,
                                    (CheckBoxPreference) findPreference("pref_guesture_swipe_down_search")))
                            .setNegativeButton(android.R.string.cancel, new DismissDialogClickListener()).show();
                    return false;
                }
                Workspace.mSwipeGestureOn = false;
                SettingData.setGuestureAction(this, key, "0");
                findPreference("pref_guesture_swipe_down_search").setEnabled(true);
                return true;
            case "pref_missed_call_count":
                if (on && !NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName())) {
                    new AlertDialog.Builder(this).setMessage(R.string.notification_access_message)
                            .setPositiveButton(android.R.string.ok, new SettingsDialogClickListener2(this, 1))
                            .setNegativeButton(android.R.string.cancel, new DismissDialogClickListener()).show();
                }
                return true;
            case "pref_control_center":
            case "pref_notification_center":
                if (on && !Settings.canDrawOverlays(this)) {
                    mPendingOverlayPref = (TwoStatePreference) preference;
                    new AlertDialog.Builder(this).setMessage(R.string.draw_over_permission_message)
                            .setPositiveButton(android.R.string.ok, new SettingsDialogClickListener2(this, 2))
                            .setNegativeButton(android.R.string.cancel, new OverlayPermissionClickListener(this, 1)).show();
                    return false;
                }
                updateOverlayService(key, on);
                return true;
            case "pref_desktop_lock_desktop":
                if (on) {
                    new AlertDialog.Builder(this).setMessage(R.string.desktop_lock_message)
                            .setPositiveButton(android.R.string.ok, new PreferenceDialogClickListener(this, preference, this))
                            .setNegativeButton(android.R.string.cancel, null).show();
                    return false;
                }
                return true;
            default:
                // The desktop's grid, "columns x rows"; it is built with it at the next start.
                String[] size = ((String) newValue).split(" x ");
                SettingData.setDesktopGrid(this, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
                return true;
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (preference.getKey()) {
            case "pref_font":
                scanFonts();
                break;
            case "pref_backup_restore":
                new AlertDialog.Builder(this).setTitle(R.string.settings_backup_restore_dialog_title)
                        .setItems(R.array.backup_restore_options, new SettingClickListener(this, 1))
                        .setNegativeButton(android.R.string.cancel, new SettingClickListener(this, 0))
                        .setOnKeyListener(new SettingKeyListener(this)).show();
                break;
            case "pref_hide_apps":
                new AlertDialog.Builder(this).setMessage(R.string.hide_apps_message)
                        .setPositiveButton(android.R.string.ok, new LauncherSettingClickListener(this, this, 0))
                        .setNegativeButton(android.R.string.cancel, new LauncherSettingClickListener(this, this, 1)).show();
                break;
            default:
                mDockGesturesInfo = new DockGesturesInfo(this);
                mDockGesturesInfo.show();
                break;
        }
        return true;
    }

    /** Looks for font files on the storage; the dialog's stop button or dismissal ends the scan. */
    void scanFonts() {
        mUserFonts = new UserFonts(Environment.getExternalStorageDirectory());
        AlertDialog scanning = new AlertDialog.Builder(this).setMessage(R.string.font_scanning)
                .setNegativeButton(R.string.font_scan_stop, new SimpleDismissClickListener(2)).create();
        scanning.setOnDismissListener(new FontScanDismissListener(mUserFonts));
        scanning.show();
        mUserFonts.startScan(fonts -> {
            scanning.dismiss();
            showFonts(fonts);
        });
    }

    /** The found fonts and the default one; the chosen one draws the desktop's labels. */
    private void showFonts(ArrayList<File> fonts) {
        String[] names = new String[fonts.size() + 1];
        names[0] = getString(R.string.font_default);
        for (int i = 0; i < fonts.size(); i++) {
            names[i + 1] = fonts.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle(R.string.font_title).setItems(names, (dialog, which) ->
                SettingData.setFontPath(this, which == 0 ? "" : fonts.get(which - 1).getPath())).show();
    }

    /** The control center and the notification center run as services over other apps. */
    void updateOverlayService(String key, boolean on) {
        Intent service = new Intent().setClassName(this,
                "pref_control_center".equals(key) ? CONTROL_CENTER_SERVICE : OVERLAY_SERVICE);
        if ("pref_control_center".equals(key)) {
            // The control center's receiver and the overlay read the feature's state under this name.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("pref_enable_control_center", on).apply();
        }
        if (on) {
            startService(service);
        } else {
            stopService(service);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY_PERMISSION && mPendingOverlayPref != null) {
            if (Settings.canDrawOverlays(this)) {
                mPendingOverlayPref.setChecked(true);
                updateOverlayService(mPendingOverlayPref.getKey(), true);
            }
            mPendingOverlayPref = null;
        } else if (requestCode == REQUEST_CHOOSE_APP && resultCode == RESULT_OK && mDockGesturesInfo != null) {
            mDockGesturesInfo.onAppChosen(data.getComponent());
        }
    }

    /** A switch row is bound: the screen scrolls to the row that it was opened for. */
    public static void onSwitchViewReady(LauncherSetting setting) {
        if (setting.mScrollToKey == null) {
            return;
        }
        ListAdapter adapter = setting.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Preference && setting.mScrollToKey.equals(((Preference) item).getKey())) {
                setting.mScrollToKey = null;
                setting.getListView().setSelection(i);
                return;
            }
        }
    }

    /** True when this copy was not installed from the Play Store. */
    public static boolean isDeprecatedApk(LauncherSetting setting) {
        String installer = setting.getPackageManager().getInstallerPackageName(setting.getPackageName());
        return installer != null && !"com.android.vending".equals(installer);
    }

    /** Opens the system's choice of the default home app. */
    public static void makeDefaultLauncherPre(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
    }

    public static boolean isDefaultLauncher(Context context) {
        ResolveInfo home = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        return home != null && context.getPackageName().equals(home.activityInfo.packageName);
    }

    public static void updateDefaultLauncherState(LauncherSetting setting, boolean isDefault) {
        setting.findPreference("pref_set_default_launcher")
                .setSummary(isDefault ? R.string.default_launcher_on : R.string.default_launcher_off);
    }

    /** The hide-apps dialog's OK: the A-Z chooser opens. */
    public static void onActivityDialogConfirm(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, ABCChoseAppsActivity.class));
    }

    public static void onActivityDialogCancel(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        dialog.dismiss();
    }

    /** The draw-over-apps permission was refused: the switch that asked for it stays off. */
    public static void onOverlayDialogCancel(Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        if (activity instanceof LauncherSetting) {
            ((LauncherSetting) activity).mPendingOverlayPref = null;
        }
    }

    /** A row's confirm dialog: the row is switched on. */
    public static void onPreferenceDialogClick(LauncherSetting setting, Preference preference, Activity activity,
            DialogInterface dialog) {
        ((TwoStatePreference) preference).setChecked(true);
        dialog.dismiss();
    }

    /** The nested screen opens as a dialog: it gets the screen's title. */
    public void initDialogActionBar(PreferenceScreen screen) {
        if (screen.getDialog() != null) {
            screen.getDialog().setTitle(screen.getTitle());
        }
    }

    public static void onSettingDialogClick(LauncherSetting setting, DialogInterface dialog) {
        dialog.dismiss();
    }

    /** A key on the backup & restore dialog; the dialog's own key handling follows. */
    public static void onSettingDialogKey(LauncherSetting setting) {
    }

    /**
     * The manual of the chosen option, backup (0) or restore (1), with the backup folder; its OK runs
     * the option (SettingsDialogClickListener), a backup under the note typed in it.
     */
    public static void onShowManualClick(LauncherSetting setting, int which, DialogInterface dialog) {
        dialog.dismiss();
        AlertDialog.Builder manual = new AlertDialog.Builder(setting)
                .setTitle(setting.getResources().getStringArray(R.array.backup_restore_options)[which])
                .setMessage(setting.getString(which == 0 ? R.string.settings_backup_manual : R.string.settings_restore_manual,
                        FileUtil.getBasePath()))
                .setPositiveButton(android.R.string.ok, new SettingsDialogClickListener(setting, which))
                .setNegativeButton(android.R.string.cancel, new DismissDialogClickListener());
        if (which == 0) {
            EditText note = new EditText(setting);
            note.setId(R.id.backup_restore_note);
            note.setHint(R.string.settings_restore_in_enter_note_msg);
            manual.setView(note);
        }
        manual.show();
    }

    /** The control center and the notification center draw over other apps: the permission is asked. */
    public static void showDrawOverPermissionDialogTips(Activity activity) {
        new MaterialAlertDialogBuilder(activity).setMessage(R.string.draw_over_permission_message)
                .setPositiveButton(android.R.string.ok, new OverlayPermissionClickListener(activity, 0))
                .setNegativeButton(android.R.string.cancel, new OverlayPermissionClickListener(activity, 1)).show();
    }
}
