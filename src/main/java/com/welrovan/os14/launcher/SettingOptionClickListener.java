/*
 * Keeps an index fixed when the listener is built and passes it, with the dialog, to
 * LauncherSetting.onShowManualClick. The button index given to onClick is not used.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;

public final class SettingOptionClickListener implements DialogInterface.OnClickListener {
	public final int index;
	public final LauncherSetting setting;

	public SettingOptionClickListener(LauncherSetting launcherSetting, int i) {
		this.setting = launcherSetting;
		this.index = i;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		LauncherSetting.onShowManualClick(this.setting, this.index, dialogInterface);
	}
}
