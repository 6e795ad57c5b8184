/*
 * Sends a dialog button click back into LauncherSetting. Kind 0 calls the confirm handler and any
 * other kind calls the cancel handler, each with the stored setting, the activity and the dialog.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;

public final class LauncherSettingClickListener implements DialogInterface.OnClickListener {
	public final int kind;
	public final Activity activity;
	public final LauncherSetting setting;

	public LauncherSettingClickListener(LauncherSetting launcherSetting, Activity activity, int i) {
		this.kind = i;
		this.setting = launcherSetting;
		this.activity = activity;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		// The button index passed to onClick is not used; only the kind set at construction picks
		// the handler.
		switch (this.kind) {
			case 0:
				LauncherSetting.onActivityDialogConfirm(this.setting, this.activity, dialogInterface);
				return;
			default:
				LauncherSetting.onActivityDialogCancel(this.setting, this.activity, dialogInterface);
				return;
		}
	}
}
