/*
 * Passes a dialog click to LauncherSetting.onPreferenceDialogClick with the stored setting,
 * preference and activity plus the dialog. Which button was pressed is not used, so every button
 * triggers the same handler.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.Preference;

public final class PreferenceDialogClickListener implements DialogInterface.OnClickListener {
	public final Activity activity;
	public final Preference preference;
	public final LauncherSetting setting;

	public PreferenceDialogClickListener(Activity activity, Preference preference, LauncherSetting launcherSetting) {
		this.setting = launcherSetting;
		this.preference = preference;
		this.activity = activity;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		LauncherSetting.onPreferenceDialogClick(this.setting, this.preference, this.activity, dialogInterface);
	}
}
