package com.welrovan.os14.launcher;

import android.app.Activity;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The first run's choice of the most-used apps. */
public class IOSSelectUsedAppsActivity extends Activity {
    public static int mMinSelected = 4;
    public ArrayList select = new ArrayList();
    public ArrayList<AppInfo> selectedInfos = new ArrayList<>();
    public ArrayList<AppInfo> unselectedInfos = new ArrayList<>();
    public TextView selectAppsNumber;
    public BaseAdapter selectedAdapter;
    public BaseAdapter unselectedAdapter;
    private final List<AppInfo> mAppList = new ArrayList<>();
    private boolean mSkipSaving;

    public static List<AppInfo> getAppList(IOSSelectUsedAppsActivity activity) {
        return activity.mAppList;
    }

    public static boolean shouldSkipSaving(IOSSelectUsedAppsActivity activity) {
        return activity.mSkipSaving;
    }
}
