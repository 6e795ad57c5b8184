/*
 * Calls LauncherSetting.onSettingDialogKey for every key event on the dialog, whatever the key or
 * action. It returns false, so the dialog still handles the key itself.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class SettingKeyListener implements DialogInterface.OnKeyListener {
	public final LauncherSetting setting;

	public SettingKeyListener(LauncherSetting launcherSetting) {
		this.setting = launcherSetting;
	}

	@Override // android.content.DialogInterface.OnKeyListener
	public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
		LauncherSetting.onSettingDialogKey(this.setting);
		return false;
	}
}
