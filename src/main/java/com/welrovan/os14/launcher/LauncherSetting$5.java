package com.welrovan.os14.launcher;

import android.app.AlertDialog;
import android.preference.Preference;

/** The "set as default launcher" row: a dialog asks, and its OK opens the system's choice. */
final class LauncherSetting$5 implements Preference.OnPreferenceClickListener {
    final LauncherSetting this$0;

    LauncherSetting$5(LauncherSetting setting) {
        this.this$0 = setting;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        new AlertDialog.Builder(this$0).setMessage(R.string.set_default_launcher_message)
                .setPositiveButton(android.R.string.ok, new SettingsDialogClickListener2(this, 0))
                .setNegativeButton(android.R.string.cancel, null).show();
        return true;
    }
}
