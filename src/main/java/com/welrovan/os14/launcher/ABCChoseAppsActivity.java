package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import com.welrovan.os14.launcher.hideapps.App;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * Chooses the apps to hide from an A-Z list; the chosen ones are listed first (Folder$24 kind 1).
 * "Done" keeps them off the desktop and the drawer.
 */
public class ABCChoseAppsActivity extends Activity {
    public ArrayList<ComponentName> mSelectApps = new ArrayList<>();
    public ArrayList<App> mSelectAppsWithUser = new ArrayList<>();
    private CheckBox mCheckBox;
    private final ArrayList<AppInfo> mApps = new ArrayList<>();
    private ListView mList;

    public static CheckBox getCheckBox(ABCChoseAppsActivity activity) {
        return activity.mCheckBox;
    }

    /** The position of the app with the component in the list, or -1. */
    public static int indexOfApp(ArrayList<App> apps, ComponentName componentName) {
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).componentName.equals(componentName)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_chose_apps);
        for (String component : SettingData.getHideApps(this)) {
            mSelectApps.add(ComponentName.unflattenFromString(component));
        }
        mApps.addAll(AllAppsList.loadAll(this, LauncherAppState.getInstance(this).getIconCache()));
        Collections.sort(mApps, new Folder$24(this, 1));
        ArrayList<CharSequence> titles = new ArrayList<>();
        for (AppInfo app : mApps) {
            titles.add(app.title);
        }
        mList = findViewById(R.id.abc_apps);
        mList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, titles));
        for (int i = 0; i < mApps.size(); i++) {
            mList.setItemChecked(i, mSelectApps.contains(mApps.get(i).componentName));
        }
        mList.setOnItemClickListener((parent, view, position, id) -> select(position, mList.isItemChecked(position)));
        mCheckBox = findViewById(R.id.abc_select_all);
        mCheckBox.setOnCheckedChangeListener((button, checked) -> {
            for (int i = 0; i < mApps.size(); i++) {
                mList.setItemChecked(i, checked);
                select(i, checked);
            }
        });
        findViewById(R.id.abc_select_all_row).setOnClickListener(new Folder$2(this, 1));
        findViewById(R.id.abc_done).setOnClickListener(v -> done());
    }

    private void select(int position, boolean selected) {
        ComponentName componentName = mApps.get(position).componentName;
        mSelectApps.remove(componentName);
        if (selected) {
            mSelectApps.add(componentName);
        }
    }

    /** The chosen apps are hidden; the desktop and the drawer are loaded again without them. */
    private void done() {
        HashSet<String> hidden = new HashSet<>();
        for (ComponentName componentName : mSelectApps) {
            hidden.add(componentName.flattenToString());
        }
        SettingData.setHideApps(this, hidden);
        LauncherAppState.getInstance(this).getModel().forceReload();
        finish();
    }
}
