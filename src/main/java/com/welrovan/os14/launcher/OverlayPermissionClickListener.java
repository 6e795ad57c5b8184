/*
 * Handles a button on the overlay permission dialog. Kind 0 opens the system screen for managing
 * this package's draw-over-apps permission and then dismisses the dialog. Any other kind hands the
 * click to LauncherSetting's cancel handler.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.widget.Toast;

public final class OverlayPermissionClickListener implements DialogInterface.OnClickListener {
	public final Activity activity;
	public final int kind;

	public OverlayPermissionClickListener(Activity activity, int i) {
		this.kind = i;
		this.activity = activity;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		Activity activity = this.activity;
		switch (this.kind) {
			case 0:
				CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
				try {
					// Request code 2112 marks this result when it returns to the activity. If
					// starting the activity throws, a long toast appears instead, and the dialog
					// is still dismissed.
					activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), 2112);
				} catch (Exception unused) {
					Toast.makeText(activity, R.string.cannot_open_permissions, 1).show();
				}
				dialogInterface.dismiss();
				return;
			default:
				LauncherSetting.onOverlayDialogCancel(activity, dialogInterface);
				return;
		}
	}
}
