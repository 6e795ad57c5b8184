/*
 * Button handler for LauncherSetting dialogs. Kind 0 passes the click to onSettingDialogClick. Any
 * other kind opens a backup-restore dialog whose positive button shows the manual.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SettingClickListener implements DialogInterface.OnClickListener {
	public final int kind;
	public final LauncherSetting setting;

	public SettingClickListener(LauncherSetting launcherSetting, int i) {
		this.kind = i;
		this.setting = launcherSetting;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (this.kind) {
			case 0:
				LauncherSetting.onSettingDialogClick(this.setting, dialogInterface);
				return;
			default:
				LauncherSetting launcherSetting = this.setting;
				CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
				launcherSetting.getClass();
				// The clicked button index i becomes the SettingOptionClickListener's index, so
				// onShowManualClick learns which button opened this dialog. The negative button
				// has no listener and only closes the dialog.
				new MaterialAlertDialogBuilder(launcherSetting).setTitle(R.string.settings_backup_restore_dialog_title).setMessage(R.string.settings_backup_restore_manual_dialog_message).setPositiveButton(R.string.show_manual, (DialogInterface.OnClickListener) new SettingOptionClickListener(this.setting, i)).setNegativeButton(R.string.dialog_dont_show_again, (DialogInterface.OnClickListener) null).show();
				return;
		}
	}
}
