package com.welrovan.os14.launcher.gesture;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrovan.os14.launcher.AllAppsList;

import java.util.ArrayList;
import java.util.List;

/** Picks the app that a dock gesture opens: the result's component is the tapped app's. */
public class AppChooserActivity extends Activity {
    private List<ResolveInfo> mApps;

    public static void showAppChooserAcivity(Activity activity, Object current, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AppChooserActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApps = AllAppsList.findActivitiesForPackage(this, null);
        ArrayList<CharSequence> labels = new ArrayList<>();
        for (ResolveInfo app : mApps) {
            labels.add(app.loadLabel(getPackageManager()));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ActivityInfo activity = mApps.get(position).activityInfo;
            setResult(RESULT_OK, new Intent().setComponent(new ComponentName(activity.packageName, activity.name)));
            finish();
        });
        setContentView(list);
    }
}
