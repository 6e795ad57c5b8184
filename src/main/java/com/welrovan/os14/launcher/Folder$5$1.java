/*
 * Handles preference changes for a folder background color, the drawer sort mode and a gated
 * feature, chosen by the mode set at construction. Mode 0 reaches the Folder through
 * Folder$5.target and saves the color together with a derived label color. Mode 1 parses the new
 * sort from a String, then updates the sort state and the color-sort control on an
 * AppsCustomizeTabHost. Every other mode decides from the host whether the change is allowed at
 * all.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.android.wallpaper.module.b0_2;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.AppUtil;

import java.util.Objects;

final class Folder$5$1 implements Preference.OnPreferenceChangeListener {
    public final int mode;
    final Object outer;

    public Folder$5$1(Object obj, int i) {
        this.mode = i;
        this.outer = obj;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.mode) {
            case 0:
                // Saves only when the color actually changes, writing it as both the folder
                // background and the preview background.
                if (SettingData.getFolderBackgroundColor(((Folder) ((Folder$5) this.outer).target).getContext()) != (Integer) newValue) {
                    SettingData.setFolderBackgroundColor(((Folder) ((Folder$5) this.outer).target).getContext(), (Integer) newValue);
                    SettingData.setFolderPreviewBackgroundColor(((Folder) ((Folder$5) this.outer).target).getContext(), (Integer) newValue);
                    // For styles other than S10 and iOS, the label color is white or black,
                    // whichever contrasts more with the fully opaque color. Ties go to black.
                    if (!Folder.IS_S10_FOLDER && !Folder.IS_IOS_FOLDER) {
                        int color;
                        int color2;
                        color2 = ColorUtils.setAlphaComponent((Integer) newValue, 255);
                        if (((float) ColorUtils.calculateContrast(-1, color2)) > ((float) ColorUtils.calculateContrast(ViewCompat.MEASURED_STATE_MASK, color2))) {
                            color = -1;
                        } else {
                            color = ViewCompat.MEASURED_STATE_MASK;
                        }
                        SettingData.setFolderIconLabelColor(((Folder) ((Folder$5) this.outer).target).getContext(), color);
                        Objects.toString(newValue);
                    }
                }
                return true;
            case 1:
                // Picking sort 3 while the stored sort is already 3 flips the sort-changed flag.
                // For example, with stored 3, new 3 and the flag false, the flag becomes true.
                if (Integer.parseInt((String) newValue) == 3) {
                    if (SettingData.getAppsSort(((AppsCustomizeTabHost) this.outer).getContext()) == 3) {
                        SettingData.setAppsSortChanged(((AppsCustomizeTabHost) this.outer).getContext(), !SettingData.getAppsSortChanged(((AppsCustomizeTabHost) this.outer).getContext()));
                    }
                }
                CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                // newValue must be a numeric String; any other text makes Integer.parseInt throw
                // NumberFormatException.
                SettingData.setAppsSort(((AppsCustomizeTabHost) this.outer).getContext(), Integer.parseInt((String) newValue));
                // The color-sort control is shown only for sort 5 with the N Style drawer and a
                // launcher model other than the s10 and os plugins.
                if (Integer.parseInt((String) newValue) == 5 && !SettingData.getLauncherModel(((AppsCustomizeTabHost) this.outer).getContext()).equals("com.welrovan.os14.launcher.s10.plugin") && !SettingData.getLauncherModel(((AppsCustomizeTabHost) this.outer).getContext()).equals("com.welrovan.os14.launcher.os.plugin") && "N Style".equals(SettingData.getDrawerOrientation(AppsCustomizeTabHost.getHostContext(((AppsCustomizeTabHost) this.outer))))) {
                    AppsCustomizeTabHost.setColorSortShown((AppsCustomizeTabHost) this.outer, true);
                } else {
                    AppsCustomizeTabHost.setColorSortShown((AppsCustomizeTabHost) this.outer, false);
                }
                return true;
            default:
                CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                boolean z = true;
                // Accepts the change when the feature is unlocked, and otherwise only when b0_2.t
                // returns false. The host must be an Activity, which is also a Context.
                if (AppUtil.isFeatureUnlock((Context) this.outer)) {
                    z = true;
                } else {
                    z = !b0_2.t((Activity) this.outer);
                }
                return z;
        }
    }
}
