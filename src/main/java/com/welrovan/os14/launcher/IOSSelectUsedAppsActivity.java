package com.welrovan.os14.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import executor.BackgroundExecutor;

/**
 * The first run's choice of the most-used apps: the common apps start selected, a tap takes one
 * out, and "Done" returns the selection (Folder$2 kinds 7 and 4).
 */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ios_select_used_apps);
        selectAppsNumber = findViewById(R.id.select_apps_number);
        selectedAdapter = new MostUsedListAdapter(this, selectedInfos);
        unselectedAdapter = new MostUsedListAdapter(this, unselectedInfos);
        ((ListView) findViewById(R.id.selected_apps)).setAdapter(selectedAdapter);
        ((ListView) findViewById(R.id.unselected_apps)).setAdapter(unselectedAdapter);
        findViewById(R.id.select_apps_done).setOnClickListener(new Folder$2(this, 4));
        BackgroundExecutor.execute(new Folder$8(this, 5));
    }

    /** The common apps are known (DragView$5 kind 5): they are the selection, in their rank order. */
    void bindApps() {
        mAppList.clear();
        mAppList.addAll(AllAppsList.loadAll(this, LauncherAppState.getInstance(this).getIconCache()));
        selectedInfos.clear();
        unselectedInfos.clear();
        for (Object componentName : select) {
            for (AppInfo app : mAppList) {
                if (app.componentName.equals(componentName)) {
                    selectedInfos.add(app);
                }
            }
        }
        for (AppInfo app : mAppList) {
            if (!selectedInfos.contains(app)) {
                unselectedInfos.add(app);
            }
        }
        selectAppsNumber.setText(String.format(getString(R.string.apps_selected), selectedInfos.size()));
        selectAppsNumber.setTextColor(selectedInfos.size() < mMinSelected ? 0xFFFF0000 : 0xFF42A5F5);
    }
}
