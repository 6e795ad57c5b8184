/*
 * Every path ends with an explicit dismiss, except an empty backup note, which returns after
 * showing a toast. The backup branch reads the note typed into the dialog and uses that text as
 * the backup's name. If the backup fails, the directory with that name under the base backup path
 * is deleted.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.FileUtil;
import com.welrovan.os14.launcher.util.UIUtil;

import permission.OverlayPermissionChecker;
import services.ControlCenterService;

/**
 * Shared click handler for several dialogs. The kind value decides the action and what target must
 * be. Kind 0 expects an Activity and runs a backup. Kind 1 expects a LauncherSetting and runs a
 * restore. Any other kind expects the ControlCenterService whose panel is open.
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
	public final int kind;
	public final Object target;

	public SettingsDialogClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		Object target = this.target;
		int kind = this.kind;
		switch (kind) {
			case 0:
				CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
				// Only a Dialog works here, because the note field is looked up through the
				// dialog's window.
				View decorView = ((Dialog) dialogInterface).getWindow().getDecorView();
				// When there is no decor view, the backup is skipped and the dialog is simply
				// dismissed.
				if (decorView != null) {
					EditText editText = (EditText) decorView.findViewById(R.id.backup_restore_note);
					// An empty note shows a toast and returns before the explicit dismiss, and no
					// backup is attempted.
					if (TextUtils.isEmpty("" + ((Object) editText.getText()))) {
						Activity activity = (Activity) target;
						Toast.makeText(activity, activity.getString(R.string.settings_restore_in_enter_note_msg), 0).show();
						return;
					}
					try {
						Activity activity = (Activity) target;
						// The note text is passed as the backup name, which the failure path below
						// relies on.
						UIUtil.backupData(activity, "" + ((Object) editText.getText()));
					} catch (Exception e) {
						Activity activity = (Activity) target;
						Toast.makeText(activity, activity.getString(R.string.settings_restore_in_note_msg1), 0).show();
						// Example: the note "home" deletes the directory "home" under the base
						// backup path, removing whatever the failed backup left behind.
						String backupPath = FileUtil.getBaseBackupPath() + "/" + ((Object) editText.getText());
						UIUtil.deleteDirectory(backupPath);
					}
				}
				dialogInterface.dismiss();
				return;
			case 1:
				CheckBoxPreference missedCallCountPref = LauncherSetting.mMissedCallCount;
				LauncherSetting launcherSetting = (LauncherSetting) target;
				// Applies the saved preference values to the settings screen, then dismisses the
				// dialog.
				SettingData.restorePrefValue(launcherSetting);
				dialogInterface.dismiss();
				return;
			default:
				ControlCenterService panelHolder = (ControlCenterService) target;
				panelHolder.getClass();
				// The service's panel field is cast to ControlCenterPanel, and the panel's context
				// supplies the package name for the permission screen URI.
				ControlCenterPanel controlCenterPanel = (ControlCenterPanel) panelHolder.panel;
				Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + controlCenterPanel.context.getPackageName()));
				// Opens the overlay permission screen through startActivitySafely, then closes the
				// panel and dismisses the dialog.
				OverlayPermissionChecker.startActivitySafely(controlCenterPanel.context, intent);
				controlCenterPanel.closePanel();
				dialogInterface.dismiss();
				return;
		}
	}
}
