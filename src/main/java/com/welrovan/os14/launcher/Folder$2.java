/*
 * Dispatches clicks for many unrelated launcher screens through one listener. The constructor
 * stores a host object and a mode number, and onClick switches on the mode to cast the host to the
 * type that mode expects and run its action. Modes 0 to 10 each name a host type, and any other
 * mode treats the host as a Workspace. The cast depends only on the mode, so a listener built with
 * a host of the wrong type fails with ClassCastException on its first click. Several modes read
 * and write public fields of their host, such as the selection lists of IOSSelectUsedAppsActivity.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.wallpaper.module.b0_2;
import com.welrovan.os14.launcher.gesture.AppChooserActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.UIUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

final class Folder$2 implements View.OnClickListener {
    /**
     * Picks the branch of onClick. It is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int mode;
    /**
     * The host object for the chosen mode. Each branch casts it without checking its type first.
     */
    final Object outer;

    public Folder$2(Object obj, int i) {
        this.mode = i;
        this.outer = obj;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // A folder click does anything only when b0_2.u returns false for the launcher
                // activity; otherwise the click is dropped.
                if (!b0_2.u((Activity) ((Folder) this.outer).mLauncher)) {
                    // The add-apps request goes ahead when desktop lock is off, or when
                    // UIUtil.isUnlockOver5Minute returns false. The lock dialog is shown only when
                    // the lock is on and that check returns true.
                    if (!SettingData.getDesktopLockDesktop(((Folder) this.outer).getContext()) || !UIUtil.isUnlockOver5Minute()) {
                        ((Folder) this.outer).getContext();
                        CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                        // requestAddAppsToFolder exists only on Launcher, so a host of any other
                        // type does nothing here.
                        if (((Folder) this.outer).mLauncher instanceof Launcher) {
                            ((Launcher) ((Folder) this.outer).mLauncher).requestAddAppsToFolder(((Folder) this.outer).mInfo);
                        }
                        return;
                    }
                    // The dialog receives the launcher's isAlreadyOpenLockDialog flag along with
                    // the context.
                    UIUtil.showDesktopLockDialog(((Folder) this.outer).getContext(), ((Launcher) ((Folder) this.outer).mLauncher).isAlreadyOpenLockDialog);
                    ((Folder) this.outer).getContext();
                    CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                    return;
                }
                return;

            case 1:
                // Flips the checkbox's current state. A null checkbox leaves the click with no
                // effect.
                if (ABCChoseAppsActivity.getCheckBox((ABCChoseAppsActivity) this.outer) != null) {
                    ABCChoseAppsActivity.getCheckBox((ABCChoseAppsActivity) this.outer).setChecked(!ABCChoseAppsActivity.getCheckBox((ABCChoseAppsActivity) this.outer).isChecked());
                }
                return;
            case 2:
                // Opens the app chooser from the dock gestures host activity, passing null and 3
                // as its remaining arguments.
                AppChooserActivity.showAppChooserAcivity(DockGesturesInfo.getHostActivity((DockGesturesInfo) this.outer), null, 3);
                return;
            case 3:
                // startVoice exists only on Launcher, so a host of any other launcher type ignores
                // the click.
                if (((Hotseat) this.outer).mLauncher instanceof Launcher) {
                    ((Launcher) ((Hotseat) this.outer).mLauncher).startVoice();
                    return;
                }
                return;
            case 4:
                // Accepts when the app list is non-empty and either the list is shorter than
                // mMinSelected or at least mMinSelected apps are selected. For example, with a
                // minimum of 4 and a list of 10, three selected apps fall through to the toast. A
                // list of 3 is accepted whatever is selected, and an empty list always gets the
                // toast.
                if (IOSSelectUsedAppsActivity.getAppList((IOSSelectUsedAppsActivity) this.outer).size() != 0 && (IOSSelectUsedAppsActivity.getAppList((IOSSelectUsedAppsActivity) this.outer).size() < IOSSelectUsedAppsActivity.mMinSelected || ((IOSSelectUsedAppsActivity) this.outer).selectedInfos.size() >= IOSSelectUsedAppsActivity.mMinSelected)) {
                    Intent intent = new Intent();
                    // The select list is returned under the key selected_apps, with result code -1
                    // (Activity.RESULT_OK).
                    intent.putParcelableArrayListExtra("selected_apps", ((IOSSelectUsedAppsActivity) this.outer).select);
                    ((IOSSelectUsedAppsActivity) this.outer).setResult(-1, intent);
                    // Unselected apps are saved only for the OS14 build, and only when
                    // shouldSkipSaving is false.
                    if (!IOSSelectUsedAppsActivity.shouldSkipSaving((IOSSelectUsedAppsActivity) this.outer) && Utilities.IS_OS14_LAUNCHER) {
                        StringBuffer stringBuffer = new StringBuffer();
                        IOSSelectUsedAppsActivity activity = (IOSSelectUsedAppsActivity) this.outer;
                        Iterator iterator = activity.unselectedInfos.iterator();
                        while (iterator.hasNext()) {
                            // Each unselected component is written in ComponentName.toShortString
                            // form followed by a semicolon. Every entry ends with a separator, and
                            // the string is empty when nothing is unselected.
                            stringBuffer.append(((AppInfo) iterator.next()).componentName.toShortString()).append(";");
                        }
                        SettingData.setOS14RemoveAppsComponentName(activity.getApplicationContext(), stringBuffer.toString());
                    }
                    ((IOSSelectUsedAppsActivity) this.outer).finish();
                    return;
                }
                // The ios_cant_remove2 format string gets mMinSelected as its argument. The 0
                // passed here is Toast.LENGTH_SHORT.
                Toast.makeText(((IOSSelectUsedAppsActivity) this.outer).getApplicationContext(), ((IOSSelectUsedAppsActivity) this.outer).getResources().getString(R.string.ios_cant_remove2, new Object[]{Integer.valueOf(IOSSelectUsedAppsActivity.mMinSelected)}), 0).show();
                return;
            case 5:
                // Closes the activity that hosts the terms view.
                LauncherLoadingTermsView.getHostActivity((LauncherLoadingTermsView) this.outer).finish();
                return;
            case 6:
                // A deprecated build only shows a toast. Any other build opens the prime features
                // screen.
                if (LauncherSetting.isDeprecatedApk((LauncherSetting) this.outer)) {
                    Toast.makeText((LauncherSetting) this.outer, R.string.deprecated_apk_toast, 0).show();
                    return;
                } else {
                    ABCPrimeFeaturesPrefActivity.startActivity((LauncherSetting) this.outer);
                    return;
                }
            case 7:
                // Each list row carries its AppInfo as the view tag, and rows with any other tag
                // are ignored.
                Object tag = view.getTag();
                if (tag instanceof AppInfo) {
                    AppInfo info = (AppInfo) tag;
                    IOSSelectUsedAppsActivity activity = (IOSSelectUsedAppsActivity) ((MostUsedListAdapter) this.outer).mCallback;
                    // Nothing changes unless the component was still in select, so tapping an app
                    // that is already removed does nothing.
                    if (activity.select.remove(info.componentName)) {
                        ArrayList<AppInfo> selectedInfos = activity.selectedInfos;
                        selectedInfos.indexOf(info);
                        // Moves the app from the selected list to the unselected list, keeping
                        // both lists in step with select.
                        activity.unselectedInfos.add(info);
                        selectedInfos.remove(info);
                        String format = activity.getResources().getString(2131952352);
                        // The label shows the new selected count. For example, dropping from 5 to
                        // 4 with a minimum of 5 turns it red on the next line.
                        activity.selectAppsNumber.setText(String.format(format, Integer.valueOf(selectedInfos.size())));
                        TextView selectAppsNumber = activity.selectAppsNumber;
                        // Red while fewer apps than the minimum are selected
                        selectAppsNumber.setTextColor(selectedInfos.size() < IOSSelectUsedAppsActivity.mMinSelected ? -65536 : -12409355);
                        // The unselected list is re-sorted by app name so the moved app lands in
                        // order. Both adapters are then refreshed to show the moved row.
                        Collections.sort(activity.unselectedInfos, LauncherModel.getAppNameComparator());
                        activity.selectedAdapter.notifyDataSetChanged();
                        activity.unselectedAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                return;
            case 8:
                ((OSAppLibraryLayout) this.outer).showSearch(true);
                return;
            case 9:
                // The old page is read before mCurrentPage is overwritten, so setActiveMarker can
                // move the highlight from it to the tapped marker. A view that is not among the
                // markers gives index -1, and that value is used as the page.
                int currentPage = PageIndicator.getPagedView((PageIndicator) this.outer).mCurrentPage;
                PageIndicator.getPagedView((PageIndicator) this.outer).mCurrentPage = PageIndicator.getMarkers((PageIndicator) this.outer).indexOf(view);
                ((PageIndicator) this.outer).setActiveMarker(PageIndicator.getMarkers((PageIndicator) this.outer).indexOf(view), currentPage);
                PageIndicator.getPagedView((PageIndicator) this.outer).moveToScreen(PageIndicator.getMarkers((PageIndicator) this.outer).indexOf(view));
                return;
            case 10:
                ((PrimeActivityShow) this.outer).finish();
                return;
            // Any mode above 10 treats the host as a Workspace and leaves overview mode without
            // animation.
            default:
                ((Workspace) this.outer).enterOverviewMode(false);
                return;
        }
    }
}
