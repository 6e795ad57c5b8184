package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** The edit mode's row of apps to add to the desktop. */
public class EditModePagedView extends LinearLayout {
    private ArrayList<AppInfo> mApps = new ArrayList<>();
    private boolean mPendingUpdate;

    public EditModePagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setApps(ArrayList<AppInfo> apps) {
        mApps = apps;
        mPendingUpdate = true;
    }

    /** Shows the apps set since the last update. */
    public static void runPendingUpdate(EditModePagedView view) {
        if (view.mPendingUpdate) {
            view.mPendingUpdate = false;
            view.requestLayout();
        }
    }
}
