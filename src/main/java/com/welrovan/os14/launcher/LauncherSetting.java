package com.welrovan.os14.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.provider.Settings;

/** The launcher's settings screen. */
public class LauncherSetting extends PreferenceActivity {
    public static CheckBoxPreference mMissedCallCount;
    public static final String EXTRA_PREF_KEY = "extra_pref_key";
    public Preference pref_common_security_and_privacy;

    public static void startLauncherSetting(Context context) {
        Intent intent = new Intent(context, LauncherSetting.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the settings with the preference of the key (extra EXTRA_PREF_KEY) to show. */
    public static void startLauncherSetting(Context context, String key) {
        Intent intent = new Intent(context, LauncherSetting.class).putExtra(EXTRA_PREF_KEY, key);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Asks for the draw-over-other-apps permission that the panels need; OK opens its settings. */
    public static void showDrawOverPermissionDialogTips(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.draw_over_permission_tips)
                .setPositiveButton(android.R.string.ok, new OverlayPermissionClickListener(activity, 0))
                .setNegativeButton(android.R.string.cancel, new OverlayPermissionClickListener(activity, 1))
                .show();
    }

    public static void onOverlayDialogCancel(Activity activity, DialogInterface dialog) {
        dialog.dismiss();
    }

    /** The switch rows are bound: the list is drawn again with them. */
    public static void onSwitchViewReady(LauncherSetting setting) {
        setting.getListView().invalidateViews();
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
}
