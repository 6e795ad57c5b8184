/*
 * Handles preference changes for three settings screens, chosen by a mode and a host object set at
 * construction. Mode 0 saves a folder background color picked in the dialog that Folder$3 opens.
 * Mode 1 saves the drawer icon background color and schedules a delayed refresh. Every other mode
 * applies a new drawer orientation to an AppsCustomizeTabHost, updating the color-sort control,
 * the sort setting, the nav bar inset and the apps pane. Each branch returns true, so the new
 * value is always accepted.
 */
package com.welrovan.os14.launcher;

import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.welrovan.os14.launcher.setting.data.SettingData;

final class Folder$3$1 implements Preference.OnPreferenceChangeListener {
    public final int mode;
    final Object outer;

    public Folder$3$1(Object obj, int i) {
        this.mode = i;
        this.outer = obj;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.mode) {
            case 0:
                // Writes only when the color differs from the stored one. The same value is saved
                // as both the folder background and the folder preview background.
                if (SettingData.getFolderBackgroundColor(((Folder) ((Folder$3) this.outer).outer).getContext()) != (Integer) newValue) {
                    SettingData.setFolderBackgroundColor(((Folder) ((Folder$3) this.outer).outer).getContext(), (Integer) newValue);
                    SettingData.setFolderPreviewBackgroundColor(((Folder) ((Folder$3) this.outer).outer).getContext(), (Integer) newValue);
                    // For folder styles other than S10 and iOS, the label color is derived from
                    // the new color. Its alpha is forced to 255, then white (-1) or black is
                    // stored, whichever has more contrast against it, with ties going to black. A
                    // dark navy picks white, and a pale yellow picks black.
                    if (!Folder.IS_S10_FOLDER && !Folder.IS_IOS_FOLDER) {
                        int color;
                        int color2;
                        color2 = ColorUtils.setAlphaComponent((Integer) newValue, 255);
                        if (((float) ColorUtils.calculateContrast(-1, color2)) > ((float) ColorUtils.calculateContrast(ViewCompat.MEASURED_STATE_MASK, color2))) {
                            color = -1;
                        } else {
                            color = ViewCompat.MEASURED_STATE_MASK;
                        }
                        SettingData.setFolderIconLabelColor(((Folder) ((Folder$3) this.outer).outer).getContext(), color);
                    }
                }
                return true;
            case 1:
                // Saves when the color changed or when the previous style was not Custom, so
                // picking the same color after another style still applies.
                if (SettingData.getDrawerIconBgColor(AppsCustomizeTabHost.getHostContext(((AppsCustomizeTabHost$10) this.outer).this$0)) != (Integer) newValue || !TextUtils.equals("Custom", ((AppsCustomizeTabHost$10) this.outer).val$styleBefore)) {
                    SettingData.setDrawerIconBgColor(AppsCustomizeTabHost.getHostContext(((AppsCustomizeTabHost$10) this.outer).this$0), (Integer) newValue);
                    // The refresh runs 200 ms later, through DragView$3 in mode 2, on a Handler
                    // bound to the current thread's Looper.
                    new Handler().postDelayed(new DragView$3(this, 2), 200);
                }
                return true;
            default:
                FrameLayout.LayoutParams lps;
                int insert;
                // The color-sort control is shown only for N Style with sort mode 5 and a launcher
                // model other than the s10 and os plugins.
                if (newValue.equals("N Style") && SettingData.getAppsSort(((AppsCustomizeTabHost) this.outer).getContext()) == 5 && !SettingData.getLauncherModel(((AppsCustomizeTabHost) this.outer).getContext()).equals("com.welrovan.os14.launcher.s10.plugin") && !SettingData.getLauncherModel(((AppsCustomizeTabHost) this.outer).getContext()).equals("com.welrovan.os14.launcher.os.plugin")) {
                    AppsCustomizeTabHost.setColorSortShown((AppsCustomizeTabHost) this.outer, true);
                } else {
                    AppsCustomizeTabHost.setColorSortShown((AppsCustomizeTabHost) this.outer, false);
                }
                // Switching to any layout other than N Style or Horizontal while sort 5 is active
                // resets the sort to 0 and changes the control's image.
                if (((AppsCustomizeTabHost) this.outer).mColorSortView != null && SettingData.getAppsSort(((AppsCustomizeTabHost) this.outer).getContext()) == 5 && !newValue.equals("N Style") && !newValue.equals("Horizontal")) {
                    ((AppsCustomizeTabHost) this.outer).mColorSortView.setImageResource(2131231813);
                    SettingData.setAppsSort(((AppsCustomizeTabHost) this.outer).getContext(), 0);
                }
                CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                // newValue is cast to String here; the earlier checks use equals, which works with
                // any type.
                SettingData.setDrawerOrientation(((AppsCustomizeTabHost) this.outer).getContext(), (String) newValue);
                if (!(((AppsCustomizeTabHost) this.outer).mNavBar == null || AppsCustomizeTabHost.getInsertView((AppsCustomizeTabHost) this.outer) == null)) {
                    lps = (FrameLayout.LayoutParams) ((AppsCustomizeTabHost) this.outer).mNavBar.getLayoutParams();
                    DisplayMetrics metrics = ((AppsCustomizeTabHost) this.outer).getContext().getResources().getDisplayMetrics();
                    // The inset adds 50 dp to the nav bar height only for N Style with sort 5. At
                    // a density of 2, that adds about 100 px.
                    float f = SettingData.getAppsSort(((AppsCustomizeTabHost) this.outer).getContext()) == 5 && newValue.equals("N Style") ? 50.0f : 0.0f;
                    insert = lps.height + DynamicGrid.pxFromDp(f, metrics);
                    AppsCustomizeTabHost.getInsertView((AppsCustomizeTabHost) this.outer).setInsert(insert);
                }
                ((AppsCustomizeTabHost) this.outer).mAppsCustomizePane.refreshAppsViewAfterChangeOrientation();
                ((AppsCustomizeTabHost) this.outer).mAppsCustomizePane.refreshAppsViewAfterChangeSort();
                return true;
        }
    }
}
