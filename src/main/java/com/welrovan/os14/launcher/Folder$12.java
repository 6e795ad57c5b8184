/*
 * Acts as one object behind six callback interfaces, with one captured owner whose real type
 * depends on which callback is used. Each method casts the owner to the type it expects: a picker
 * listener, a package name String, a Folder, an apps tab host, or a loading terms view. Using a
 * method whose type does not match the owner throws ClassCastException, so each instance must be
 * registered only for the interfaces that suit its owner. The methods share no state beyond that
 * owner.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import app.picker.PickerItem;
import app.picker.SelectionCallback;

import com.example.search.view.RippleView;
import com.welrovan.editlib.ChangeIconSelectActivity;
import com.welrovan.os14.launcher.guide.QuickSettingActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.Themes;

final class Folder$12 implements callback.LoadCompleteListener, SelectionCallback, OnAlarmListener,
        ParallelSpaceTipsDialog$OnGoButtonOnclickListener, callback.CompleteCallback, LauncherModel$ItemInfoFilter {
    /**
     * Owner of this callback. Its runtime type must match the cast done by whichever callback
     * method is invoked.
     */
    final Object val$myShortcutInfo;

    public Folder$12(Object owner) {
        this.val$myShortcutInfo = owner;
    }

    @Override
    public void event(Object selected) {
        PickerItem item = (PickerItem) selected;
        // Picking the launcher's own package is routed to EditItemInfo. Picking any other package
        // opens the icon chooser with that package and app name as extras.
        if (item.subtitle.equals("com.welrovan.os14.launcher")) {
            EditItemInfo.onOwnPackageSelected(((EditItemInfo$6) this.val$myShortcutInfo).this$0);
        } else {
            EditItemInfo$6 listener = (EditItemInfo$6) this.val$myShortcutInfo;
            Intent intent = new Intent(EditItemInfo.getActivity(listener.this$0), ChangeIconSelectActivity.class);
            intent.putExtra("package_name", item.subtitle);
            intent.putExtra("app_name", item.title);
            EditItemInfo editItemInfo = listener.this$0;
            // The chooser is started for result with request code 16, and only when the host
            // activity is a Launcher. Otherwise the intent is built but never started.
            if (EditItemInfo.getActivity(editItemInfo) instanceof Launcher) {
                Activity activity = EditItemInfo.getActivity(editItemInfo);
                activity.startActivityForResult(intent, 16);
            }
        }
    }

    @Override
    public boolean filterItem(FolderInfo folderInfo, ItemInfo itemInfo, ComponentName componentName) {
        // Matches on package only, so every component of that package passes and the folder and
        // item arguments are ignored.
        String packageName = componentName.getPackageName();
        return packageName.equals((String) this.val$myShortcutInfo);
    }

    @Override
    public void onAlarm() {
        Folder folder = (Folder) this.val$myShortcutInfo;
        FolderPagedView pagedView = folder.mFolderPagedView;
        // With a paged view, reordering is delegated by rank, and the empty rank moves to the
        // target rank. Without one, the CellLayout children are shifted cell by cell below.
        if (pagedView != null) {
            pagedView.realTimeReorder(folder.mEmptyCellRank, folder.mTargetRank);
            folder.mEmptyCellRank = folder.mTargetRank;
        } else {
            int[] emptyCell = Folder.getEmptyCell(folder);
            int[] targetCell = Folder.getTargetCell(folder);
            int targetRow = targetCell[1];
            int row = emptyCell[1];
            float delayAmount = 30.0F;
            // This takes the first branch when the target comes at or before the empty cell in
            // reading order (row, then column). Example: empty (2,1) and target (0,1) share row 1,
            // and target column 0 <= 2, so items shift forward.
            if (targetRow <= row && (targetRow != row || targetCell[0] <= emptyCell[0])) {
                // Target comes before the empty cell: shift items forward, walking backwards
                if (emptyCell[0] == 0) {
                    row--;
                }

                int delay = 0;

                while (true) {
                    int lastRow = targetCell[1];
                    // The loop ends once the target row has been processed.
                    if (row < lastRow) {
                        return;
                    }

                    // On the empty cell's row the walk starts just left of it, and on other rows
                    // at the last column. It stops at the target column on the target row, and at
                    // column 0 otherwise.
                    int x = (row == emptyCell[1] ? emptyCell[0] : folder.mContent.mCountX) - 1;
                    int endX = row > lastRow ? 0 : targetCell[0];

                    for (; x >= endX; x--) {
                        View child = ((CellLayout) folder.mContent).mShortcutsAndWidgets.getChildAt(x, row);
                        // Only a child that actually moves frees its old cell, which becomes the
                        // new empty cell. The delay grows by a step that shrinks by 10% each move,
                        // giving 0, 30, 57 and 81 ms starts for 230 ms moves.
                        if (folder.mContent.animateChildToPosition(child, emptyCell[0], emptyCell[1], 230, delay, true, true)) {
                            emptyCell[0] = x;
                            emptyCell[1] = row;
                            delay = (int) (delay + delayAmount);
                            delayAmount = (float) (delayAmount * 0.9);
                        }
                    }

                    row--;
                }
            } else {
                // Target comes after the empty cell: shift items backward, walking forwards
                if (emptyCell[0] >= folder.mContent.mCountX - 1) {
                    row++;
                }

                int delay = 0;

                while (true) {
                    int lastRow = targetCell[1];
                    if (row > lastRow) {
                        return;
                    }

                    int x;
                    if (row == emptyCell[1]) {
                        x = emptyCell[0] + 1;
                    } else {
                        x = 0;
                    }

                    int endX;
                    // Whole rows are walked up to the last column, but the target row stops at the
                    // target column.
                    if (row < lastRow) {
                        endX = folder.mContent.mCountX - 1;
                    } else {
                        endX = targetCell[0];
                    }

                    for (; x <= endX; x++) {
                        View child = ((CellLayout) folder.mContent).mShortcutsAndWidgets.getChildAt(x, row);
                        if (folder.mContent.animateChildToPosition(child, emptyCell[0], emptyCell[1], 230, delay, true, true)) {
                            emptyCell[0] = x;
                            emptyCell[1] = row;
                            delay = (int) (delay + delayAmount);
                            delayAmount = (float) (delayAmount * 0.9);
                        }
                    }

                    row++;
                }
            }
        }

    }

    @Override
    public void onComplete() {
        AppsCustomizeTabHost host = (AppsCustomizeTabHost) this.val$myShortcutInfo;
        int appsSort = SettingData.getAppsSort(host.getContext());
        int notColorSort = 1;
        // This toggles the sort. A current value of 5 is switched to 0, and any other value is
        // switched to 5. Example: sort 2 becomes 5, and the color sort icon is shown with no color
        // filter.
        if (appsSort == 5) {
            notColorSort = 0;
        }

        boolean switchToColorSort;
        int pxFromDp;
        if (notColorSort != 0) {
            switchToColorSort = true;
        } else {
            switchToColorSort = false;
        }

        if (switchToColorSort) {
            appsSort = 5;
        } else {
            appsSort = 0;
        }

        SettingData.setAppsSort(AppsCustomizeTabHost.getLauncherContext(host), appsSort);
        if (switchToColorSort) {
            host.mColorSortView.clearColorFilter();
        } else {
            Themes.updateViewThemeColor(AppsCustomizeTabHost.getLauncherContext(host), host.mColorSortView);
        }

        host.mColorSortView.setImageResource(switchToColorSort ? 2131231812 : 2131231813);
        boolean orientationChanged;
        // Except under the two named plugin models, turning color sort on forces the drawer
        // orientation to "N Style" unless it is already "N Style" or "Horizontal", and enables the
        // nav bar inset.
        if (switchToColorSort && !SettingData.getLauncherModel(host.getContext()).equals("com.welrovan.os14.launcher.s10.plugin") && !SettingData.getLauncherModel(host.getContext()).equals("com.welrovan.os14.launcher.os.plugin")) {
            String drawerOrientation = SettingData.getDrawerOrientation(AppsCustomizeTabHost.getLauncherContext(host));
            if (!"N Style".equals(drawerOrientation) && !"Horizontal".equals(drawerOrientation)) {
                SettingData.setDrawerOrientation(AppsCustomizeTabHost.getLauncherContext(host), "N Style");
                orientationChanged = true;
            } else {
                orientationChanged = false;
            }

            AppsCustomizeTabHost.setNavBarInsetEnabled(host, true);
        } else {
            AppsCustomizeTabHost.setNavBarInsetEnabled(host, false);
            orientationChanged = false;
        }

        FrameLayout.LayoutParams layoutParams;
        DisplayMetrics displayMetrics;
        if (host.mNavBar != null && AppsCustomizeTabHost.getInsetTarget(host) != null) {
            layoutParams = (FrameLayout.LayoutParams) host.mNavBar.getLayoutParams();
            displayMetrics = host.getContext().getResources().getDisplayMetrics();
            // The inset becomes the nav bar height plus 50 dp when the orientation was just forced
            // or color sort is on with "N Style". Otherwise it is the height plus 0. This also
            // overrides the inset flag set above.
            if (orientationChanged || switchToColorSort && SettingData.getDrawerOrientation(host.getContext()).equals("N Style")) {
                pxFromDp = DynamicGrid.pxFromDp(50.0F, displayMetrics);
                AppsCustomizeTabHost.setNavBarInsetEnabled(host, true);
            } else {
                pxFromDp = DynamicGrid.pxFromDp(0.0F, displayMetrics);
                AppsCustomizeTabHost.setNavBarInsetEnabled(host, false);
            }

            AppsCustomizeTabHost.getInsetTarget(host).setInsert(layoutParams.height + pxFromDp);
        }

    }

    @Override
    public void onComplete(RippleView view) {
        // Background work is queued first. Then QuickSettingActivity opens for the XDROID, LOVER
        // and OS14 flavors, or common apps are bound for the IOS flavor. The first-run welcome
        // flag is cleared afterwards, whichever flavor runs.
        executor.BackgroundExecutor.execute(new DelayedActionRunnable(this, 2));
        LauncherLoadingTermsView termsView = (LauncherLoadingTermsView) this.val$myShortcutInfo;
        if (!Utilities.IS_XDROID_LAUNCHER && !Utilities.IS_LOVER_LAUNCHER && !Utilities.IS_OS14_LAUNCHER) {
            if (Utilities.IS_IOS_LAUNCHER) {
                ((Launcher) LauncherLoadingTermsView.getActivity(termsView)).bindIOSCommonApps();
            }
        } else {
            Activity activity = LauncherLoadingTermsView.getActivity(termsView);
            int state = QuickSettingActivity.sState;
            Intent intent = new Intent(activity, QuickSettingActivity.class);
            activity.startActivity(intent);
        }

        (new Handler()).postDelayed(new DragView$3(this, 8), 0L);
        SettingData.setIsFirstRunWelcome(termsView.getContext(), false);
        executor.BackgroundExecutor.execute(new DragView$4(this, 7));
    }
}
