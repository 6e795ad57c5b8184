/*
 * Dialog click handler for permission and scan prompts from several screens, picking its action by
 * actionType. Every branch but case 0 dismisses the dialog itself; case 0 hands the dialog to
 * Launcher.onPermissionDialogConfirm. The control-center branch opens this app's details page in
 * system settings and closes the panel, and the default branch opens the overlay permission screen
 * for the activity's package.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.setting.sub.IconListPreference;
import com.welrovan.sidebar.EyeProtectionActivity;

import permission.OverlayPermissionChecker;
import services.ControlCenterService;

/**
 * The target is cast by actionType: 0 Launcher, 1 UserFonts, 2 IconListPreference, 3
 * ControlCenterService, any other EyeProtectionActivity.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final Object target;

    public PermissionDialogClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (actionType) {
            case 0:
                Launcher.onPermissionDialogConfirm((Launcher) obj, dialogInterface);
                return;
            case 1:
                ((UserFonts) obj).StopScaning();
                dialogInterface.dismiss();
                return;
            case 2:
                int iconIndex = IconListPreference.sIconIndex;
                ((IconListPreference) obj).onClick((DialogInterface) null, -1);
                dialogInterface.dismiss();
                return;
            case 3:
                ControlCenterService permissionHelper = (ControlCenterService) obj;
                Intent intent = new Intent();
                intent.addFlags(0x10000000);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) permissionHelper.panel;
                // Uri.fromParts builds a package: Uri with the panel context's package name, which
                // points the app details screen at this app.
                intent.setData(Uri.fromParts("package", controlCenterPanel.context.getPackageName(), (String) null));
                OverlayPermissionChecker.startActivitySafely(controlCenterPanel.context, intent);
                // The panel is closed after the settings launch is requested, then the dialog is
                // dismissed.
                controlCenterPanel.closePanel();
                dialogInterface.dismiss();
                return;
            default:
                EyeProtectionActivity eyeProtectionActivity = (EyeProtectionActivity) obj;
                int requestCode = EyeProtectionActivity.sRequestCode;
                // The package: Uri points the overlay permission screen at this activity's
                // package.
                eyeProtectionActivity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + eyeProtectionActivity.getPackageName())));
                dialogInterface.dismiss();
                return;
        }
    }
}
