/*
 * Confirms turning on the swipe-down gesture. It sets the static Workspace flag, stores action "1"
 * under the swipe-down preference key and checks the swipe-down box. When a second preference was
 * given, it disables and unchecks that one before dismissing.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

import com.welrovan.os14.launcher.setting.data.SettingData;

public final class SwipeGestureEnableListener implements DialogInterface.OnClickListener {
	public final Activity activity;
	public final CheckBoxPreference secondaryPref;
	public final CheckBoxPreference swipeDownPref;

	public SwipeGestureEnableListener(Activity activity, CheckBoxPreference swipeDownPref, CheckBoxPreference secondaryPref) {
		this.activity = activity;
		this.swipeDownPref = swipeDownPref;
		this.secondaryPref = secondaryPref;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
		Workspace.mSwipeGestureOn = true;
		SettingData.setGuestureAction(this.activity, "pref_guesture_swipe_down", "1");
		this.swipeDownPref.setChecked(true);
		CheckBoxPreference secondaryPref = this.secondaryPref;
		// The second preference is optional; when it is null, only its own update is skipped.
		if (secondaryPref != null) {
			secondaryPref.setEnabled(false);
			secondaryPref.setChecked(false);
		}
		dialogInterface.dismiss();
	}
}
