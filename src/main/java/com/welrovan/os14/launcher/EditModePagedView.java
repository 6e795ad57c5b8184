package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The edit mode's row of apps to add to the desktop: set at the end of the overview's animation,
 * shown on the next frame (DelayedActionRunnable's default kind); a tap adds the app to the page shown.
 */
public class EditModePagedView extends LinearLayout {
    private ArrayList<AppInfo> mApps = new ArrayList<>();
    private boolean mPendingUpdate;

    public EditModePagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setApps(ArrayList<AppInfo> apps) {
        mApps = apps;
        mPendingUpdate = true;
        post(new DelayedActionRunnable(this, 3));
    }

    /** Shows the apps set since the last update. */
    public static void runPendingUpdate(EditModePagedView view) {
        if (view.mPendingUpdate) {
            view.mPendingUpdate = false;
            view.removeAllViews();
            Launcher launcher = (Launcher) view.getContext();
            int width = view.getResources().getDimensionPixelSize(R.dimen.folder_cell_height);
            for (AppInfo app : view.mApps) {
                View icon = launcher.createShortcut(new ShortcutInfo(app));
                icon.setOnLongClickListener(null);
                icon.setOnClickListener(v -> launcher.addToCurrentPage(app));
                view.addView(icon, new LayoutParams(width, LayoutParams.MATCH_PARENT));
            }
        }
    }
}
