package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.welrovan.os14.launcher.data.DrawerResortManager;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Collections;

/** The app drawer's grid of every app, in the sort order of the settings (by name, or 5: by colour). */
public class AppsCustomizePagedView extends CellLayout {
    private final int[] mEmptyCell = new int[2];
    private final int[] mTargetCell = new int[2];
    private ArrayList<AppInfo> mApps = new ArrayList<>();

    public AppsCustomizePagedView(Context context) {
        super(context);
    }

    public static int[] getEmptyCell(AppsCustomizePagedView view) {
        return view.mEmptyCell;
    }

    public static int[] getTargetCell(AppsCustomizePagedView view) {
        return view.mTargetCell;
    }

    /** Moves the app in the target cell into the empty cell, which then becomes the empty one. */
    public static void realTimeReorder(AppsCustomizePagedView view, int[] empty, int[] target) {
        View child = view.mShortcutsAndWidgets.getChildAt(target[0], target[1]);
        if (view.animateChildToPosition(child, empty[0], empty[1], 230, 0, true, true)) {
            empty[0] = target[0];
            empty[1] = target[1];
        }
    }

    void setApps(ArrayList<AppInfo> apps) {
        mApps = new ArrayList<>(apps);
        refreshAppsViewAfterChangeSort();
    }

    /** The grid follows the orientation's columns: four, five in "Horizontal". */
    public void refreshAppsViewAfterChangeOrientation() {
        int columns = "Horizontal".equals(SettingData.getDrawerOrientation(getContext())) ? 5 : 4;
        setGridSize(columns, Math.max(1, (mApps.size() + columns - 1) / columns));
        refreshAppsViewAfterChangeSort();
    }

    /** Lays the apps out again in the stored sort order (3: the custom order of the drawer's sort screen). */
    public void refreshAppsViewAfterChangeSort() {
        int sort = SettingData.getAppsSort(getContext());
        if (sort == 5) {
            Collections.sort(mApps, (a, b) -> Float.compare(hue(a), hue(b)));
        } else {
            Collections.sort(mApps, LauncherModel.getAppNameComparator());
        }
        if (sort == 3) {
            DrawerResortManager.getInstance(getContext()).sort(mApps);
        }
        mCountY = Math.max(1, (mApps.size() + mCountX - 1) / mCountX);
        mShortcutsAndWidgets.removeAllViews();
        boolean customBackground = "Custom".equals(SettingData.getDrawerIconBgStyle(getContext()));
        int background = SettingData.getDrawerIconBgColor(getContext());
        for (int i = 0; i < mApps.size(); i++) {
            ShortcutInfo shortcut = new ShortcutInfo(mApps.get(i));
            shortcut.cellX = i % mCountX;
            shortcut.cellY = i / mCountX;
            // A tap starts the app; the desktop's long press (its quick actions, a drag) is not the drawer's.
            View view = ((Launcher) getContext()).createShortcut(shortcut);
            view.setOnLongClickListener(null);
            if (customBackground) {
                view.setBackgroundColor(background);
            }
            addViewToCellLayout(view, shortcut);
        }
    }

    /** As tall as its rows, so that the drawer scrolls through them. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                mCountY * getResources().getDimensionPixelSize(R.dimen.folder_cell_height), MeasureSpec.EXACTLY));
    }

    /** The hue of the icon's average colour. */
    private static float hue(AppInfo app) {
        int color = app.iconBitmap == null ? 0 : android.graphics.Bitmap.createScaledBitmap(app.iconBitmap, 1, 1, true).getPixel(0, 0);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[0];
    }
}
