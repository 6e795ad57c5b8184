/*
 * Runnable with two launcher jobs chosen by type. Type 0 only queues LauncherBackgroundTask type 0
 * on the background executor. Any other type acts only for users that AppUtil counts as old: it
 * deletes a fixed set of tracking and guide preference keys, commits them, then records a primary
 * version and the current time as the install time in the default shared preferences.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.preference.PreferenceManager;

import com.welrovan.os14.launcher.util.AppUtil;

import executor.BackgroundExecutor;
import prefs.PrefsHelper;

public final class OldUserMigrationTask implements Runnable {
    public final int type;
    public final Launcher launcher;

    public OldUserMigrationTask(Launcher launcher, int t) {
        type = t;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Launcher launcher = this.launcher;
                if (Launcher.sBackgroundIconBelow != null) {
                }
                // The settings and ad loading of that task run on the executor, not on the calling
                // thread.
                BackgroundExecutor.execute(new LauncherBackgroundTask(launcher, 0));
                return;
            default:
                Launcher userLauncher = this.launcher;
                if (Launcher.sBackgroundIconBelow != null) {
                }
                Context context = userLauncher;
                // New users skip the cleanup and the version record entirely.
                if (AppUtil.isOldUser(context)) {
                    String prefName = PrefsHelper.getPrefName(context);
                    PrefsHelper helper = PrefsHelper.getInstance(context);
                    helper.remove(prefName, "pref_ga_already_track_date");
                    helper.remove(prefName, "pref_ga_oneday_open_app_num");
                    helper.remove(prefName, "pref_ga_oneday_open_app_num_string");
                    helper.remove(prefName, "pref_ga_oneday_open_app_times");
                    helper.remove(prefName, "pref_ga_oneday_install_app_times");
                    helper.remove(prefName, "pref_ga_oneday_uninstall_app_times");
                    helper.remove(prefName, "is_show_sidebar_guide");
                    helper.remove(prefName, "pref_ga_oneday_open_folder_times");
                    helper.remove(prefName, "pref_ga_first_run_day_and_hour");
                    helper.remove(prefName, "pref_ga_is_oneday_retention_sent");
                    helper.remove(prefName, "pref_ga_is_sevenday_retention_sent");
                    helper.commit();
                    // commit() writes synchronously, so both values are stored before run returns;
                    // the install time saved is the moment this task runs.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("key_primary_version", 66).putLong("key_current_version_install_time", System.currentTimeMillis()).commit();
                }
                return;
        }
    }
}
