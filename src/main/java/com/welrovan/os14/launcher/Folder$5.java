/*
 * Bundles several unrelated callback roles into one listener object that holds a single untyped
 * target and casts it to the type each callback expects. Quick-action clicks expand a folder icon
 * reached through a workspace target, alarms reorder cells in the apps paged view, the no-argument
 * completion toggles a tab host spinner's drop-down, the ripple completion opens a calendar view
 * from the launcher, and drop-down item clicks drive folder actions. Because each method casts
 * target differently, the caller must pass an object matching the callback it registers this
 * instance for, or that callback throws ClassCastException.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.view.View;

import callback.CompleteCallback;
import com.example.search.view.RippleView;
import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.UIUtil;
import com.welrovan.os14.launcher.widget.QuickAction$onActionListener;
import com.welrovan.os14.launcher.widget.SimpleDropDownAdapter$DropDownItem;
import com.welrovan.os14.launcher.widget.SimpleSpinner$OnDropDownListener;
import callback.LoadCompleteListener;

import java.util.ArrayList;
import java.util.Set;

final class Folder$5 implements OnAlarmListener, LoadCompleteListener,
        SimpleSpinner$OnDropDownListener, CompleteCallback, QuickAction$onActionListener {
    /**
     * Untyped owner reference, cast separately in every callback, so one instance can only serve
     * the roles whose type its target actually has.
     */
    final Object target;

    public Folder$5(Object obj) {
        target = obj;
    }

    @Override
    public void onActionClick(View view, int virtualButton, Object data) {
        // Only virtual button ids 121 and 122 act, passing 0 or 1 to expandFolder; any other id is
        // ignored.
        switch (virtualButton) {
            case 121:
                ((FolderIcon)((Workspace$25)target).val$view).expandFolder(0);
                break;
            case 122:
                ((FolderIcon)((Workspace$25)target).val$view).expandFolder(1);
                break;
        }
    }

    @Override
    public void onAlarm() {
        AppsCustomizePagedView pagedView = (AppsCustomizePagedView)target;
        int cellX = AppsCustomizePagedView.getEmptyCell(pagedView)[0];
        int cellY = AppsCustomizePagedView.getEmptyCell(pagedView)[1];
        // Reorders between the paged view's current empty cell and its target cell, both read
        // through static accessors on the view.
        AppsCustomizePagedView.realTimeReorder(pagedView, AppsCustomizePagedView.getEmptyCell(pagedView),
                AppsCustomizePagedView.getTargetCell(pagedView));
        cellX = AppsCustomizePagedView.getEmptyCell(pagedView)[0];
        cellY = AppsCustomizePagedView.getEmptyCell(pagedView)[1];
    }

    @Override
    public void onComplete() {
        AppsCustomizeTabHost tabHost = (AppsCustomizeTabHost)target;
        // The same spinner is both the receiver and the argument of toggleDropDownList.
        AppsCustomizeTabHost.getSpinner(tabHost).toggleDropDownList(AppsCustomizeTabHost.getSpinner(tabHost));
    }

    @Override
    public void onComplete(RippleView rv) {
        // A failure to start the activity, such as no installed app handling the calendar URI, is
        // caught and printed so the ripple callback does not throw.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setFlags(268435456);
            intent.setDataAndType(Uri.parse("content://com.android.calendar/"), "time/epoch");
            ((Launcher)target).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDropDownItemClick(SimpleDropDownAdapter$DropDownItem item) {
        // Item id 0 adds apps to the folder, 1 sorts its contents, 2 opens a background color
        // picker; other ids do nothing.
        switch (item.id) {
            case 0:
                if (!com.android.wallpaper.module.b0_2.u((Activity)((Folder)target).mLauncher)) {
                    // When desktop lock is off, or UIUtil.isUnlockOver5Minute() returns false, the
                    // launcher is asked to add apps to this folder's info; otherwise the lock
                    // dialog is shown instead.
                    if (!SettingData.getDesktopLockDesktop(((Folder)target).getContext()) || !UIUtil.isUnlockOver5Minute()) {
                        ((Folder)target).getContext();
                        CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                        ((Launcher)((Folder)target).mLauncher).requestAddAppsToFolder(
                                ((Folder)target).mInfo);
                    } else {
                        UIUtil.showDesktopLockDialog(((Folder)target).getContext(),
                                ((Launcher)((Folder)target).mLauncher).isAlreadyOpenLockDialog);
                        ((Folder)target).getContext();
                        CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                    }
                }
                break;
            case 1:
                Set<String> sortSet = SettingData.getFolderSortSet(
                        ((Folder)target).getContext());
                // Folder ids are kept as strings in the sort set (id 42 becomes "42"); the set is
                // written back only when the id is new, so sorting again does not rewrite the
                // setting.
                if (! sortSet.contains(((Folder)target).mInfo.id + "")) {
                    sortSet.add(((Folder)target).mInfo.id + "");
                    SettingData.setFolderSortSet(((Folder)target).getContext(),
                            sortSet);
                }
                // Contents are sorted in the info first; the content grid, when present, is then
                // marked dirty, reverted and flagged as invalidated before refreshContent redraws
                // the folder.
                Folder.sortItems(((Folder)target), ((Folder)target).mInfo.contents);
                if (((Folder)target).mContent != null) {
                    ((Folder)target).mContent.setItemPlacementDirty(true);
                    ((Folder)target).mContent.revertState();
                    ((Folder)target).mItemsInvalidated = true;
                }
                Folder.refreshContent(((Folder)target));
                // An app-library folder with a listener also pushes its items, in reading order,
                // to the outer folder.
                if (((Folder)target).isOSAppLibraryFolder
                        && ((Folder)target).updateAppLibraryFolderListener != null) {
                    ArrayList<View> items =
                            ((Folder)target).getItemsInReadingOrder();
                    ((OSAppLibraryOuterFolder)((Folder)target).updateAppLibraryFolderListener).
                            updateAppLibraryFolder(items);
                }
                Folder.onItemsSorted(((Folder)target));
                break;
            case 2:
                // The picker opens preloaded with the saved folder background color, with alpha
                // slider, hex entry and preview enabled, and the change listener is attached after
                // the dialog is shown.
                if (!com.android.wallpaper.module.b0_2.t((Activity)((Folder)target).mLauncher)) {
                    ColorPickerPreference colorPickerPreference =
                            new ColorPickerPreference(((Folder)target).getContext());
                    colorPickerPreference.setKey("pref_folder_background_color");
                    colorPickerPreference.alphaSliderEnabled = true;
                    colorPickerPreference.hexValueEnabled = true;
                    colorPickerPreference.previewEnabled = true;
                    colorPickerPreference.setColor(SettingData.getFolderBackgroundColor(
                            ((Folder)target).getContext()));
                    colorPickerPreference.showPickerDialog();
                    colorPickerPreference.setOnPreferenceChangeListener(
                            new Folder$5$1(this, 0));
                }
                break;
        }
    }
}
