/*
 * Routes clicks for several launcher dialogs and screens through one listener, with the action
 * chosen by the mode set at construction. Mode 0 opens a color picker for the folder background
 * and attaches Folder$3$1 in mode 0 to save the choice. The other modes dismiss a dialog, toggle a
 * ripple animation, finish the settings screen, or act on the listener of a set-default-launcher
 * dialog.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.android.wallpaper.module.b0_2;
import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.os14.launcher.setting.data.SettingData;

final class Folder$3 implements View.OnClickListener {
    public final int mode;
    final Object outer;

    public Folder$3(Object obj, int i) {
        this.mode = i;
        this.outer = obj;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The picker opens only when b0_2.t returns false for the launcher activity.
                if (!b0_2.t((Activity) ((Folder) this.outer).mLauncher)) {
                    ColorPickerPreference colorPickerPreference = new ColorPickerPreference(((Folder) this.outer).getContext());
                    // The key matches the folder background setting. The alpha slider, hex entry
                    // and presets are all enabled.
                    colorPickerPreference.setKey("pref_folder_background_color");
                    colorPickerPreference.alphaSliderEnabled = true;
                    colorPickerPreference.hexValueEnabled = true;
                    colorPickerPreference.presetsEnabled = true;
                    int folderBackgroundColor = SettingData.getFolderBackgroundColor(((Folder) this.outer).getContext());
                    // The picker starts from the stored color's RGB with alpha 51 out of 255,
                    // about 20% opaque, not from the stored alpha.
                    colorPickerPreference.setColor(Color.argb(51, Color.red(folderBackgroundColor), Color.green(folderBackgroundColor), Color.blue(folderBackgroundColor)));
                    colorPickerPreference.showPickerDialog();
                    // Folder$3$1 reaches the Folder through this listener's outer field, so it
                    // must receive this listener and not the Folder itself.
                    colorPickerPreference.setOnPreferenceChangeListener(new Folder$3$1(this, 0));
                    return;
                }
                return;
            case 1:
                ((MaterialDialog) this.outer).dismiss();
                return;
            case 2:
                // Toggles the wave animation and keeps the host's showing flag in step with it.
                if (LauncherLoadingRippleBackground.isWaveShowing((LauncherLoadingRippleBackground) this.outer)) {
                    ((LauncherLoadingRippleBackground) this.outer).clearWaveAnimation();
                    LauncherLoadingRippleBackground.setWaveShowing((LauncherLoadingRippleBackground) this.outer, false);
                } else {
                    ((LauncherLoadingRippleBackground) this.outer).showWaveAnimation();
                    LauncherLoadingRippleBackground.setWaveShowing((LauncherLoadingRippleBackground) this.outer, true);
                }
                return;
            case 3:
                ((LauncherSetting) this.outer).finish();
                return;
            default:
                // Without a listener the click does nothing. A listener must be a Launcher$15: its
                // dialog is dismissed first, then the default-launcher flow starts from its
                // this$0.
                if (SetDefaultLauncherDialog.getListener((SetDefaultLauncherDialog) this.outer) != null) {
                    Launcher$15 listener = (Launcher$15) SetDefaultLauncherDialog.getListener((SetDefaultLauncherDialog) this.outer);
                    listener.val$dialog.dismiss();
                    LauncherSetting.makeDefaultLauncherPre(listener.this$0);
                }
                return;
        }
    }
}
