package com.welrovan.os14.launcher.hide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.handlers.ActionClickListener3;

import com.welrovan.os14.launcher.ABCChoseAppsActivity;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.setting.data.SettingData;

import java.util.ArrayList;

/** The screen of the hidden apps: their names, and an edit button (ActionClickListener3 kind 2). */
public class HideAppsShowActivity extends Activity {
    private ListView mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hide_apps_show);
        mList = findViewById(R.id.hide_apps_list);
        findViewById(R.id.hide_apps_edit).setOnClickListener(new ActionClickListener3(this, 2));
    }

    /** The list follows the apps hidden now, also after an edit. */
    @Override
    protected void onResume() {
        super.onResume();
        PackageManager pm = getPackageManager();
        ArrayList<CharSequence> names = new ArrayList<>();
        for (String component : SettingData.getHideApps(this)) {
            try {
                names.add(pm.getActivityInfo(ComponentName.unflattenFromString(component), 0).loadLabel(pm));
            } catch (PackageManager.NameNotFoundException e) {
                names.add(component);
            }
        }
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    /** Its edit button opens the choice of the apps to hide. */
    public static void handleClick(HideAppsShowActivity activity) {
        activity.startActivity(new Intent(activity, ABCChoseAppsActivity.class));
    }
}
