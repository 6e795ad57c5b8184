package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.provider.Settings;

/** The launcher's settings screen. */
public class LauncherSetting extends PreferenceActivity {
    public static CheckBoxPreference mMissedCallCount;
    public Preference pref_common_security_and_privacy;

    public static void startLauncherSetting(Context context) {
        Intent intent = new Intent(context, LauncherSetting.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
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
