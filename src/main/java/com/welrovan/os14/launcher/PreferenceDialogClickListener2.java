/*
 * When the given preference is clicked, sets up the dialog action bar of the held PreferenceScreen
 * on the LauncherSetting activity.
 */
package com.welrovan.os14.launcher;

import android.preference.Preference;
import android.preference.PreferenceScreen;

public final class PreferenceDialogClickListener2 implements Preference.OnPreferenceClickListener {
    public final LauncherSetting settings;
    public final PreferenceScreen screen;

    public PreferenceDialogClickListener2(LauncherSetting launcherSetting, PreferenceScreen preferenceScreen) {
        this.settings = launcherSetting;
        this.screen = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (LauncherSetting.mMissedCallCount != null) {
        }
        this.settings.initDialogActionBar(this.screen);
        // Returning false marks the click as not consumed by this listener.
        return false;
    }
}
