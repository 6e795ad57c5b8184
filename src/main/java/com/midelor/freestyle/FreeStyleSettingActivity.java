package com.midelor.freestyle;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Process;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.util.ComponentKey;

import java.util.ArrayList;

import app.clicks.ClickDispatcher2;
import freestyle.FreeStyleController;
import freestyle.FreeStylePrefs;

/**
 * Sets up a free-style widget ("widget_id"): its apps and pattern; "OK" saves them for the widget
 * (ClickDispatcher2 kind 25). The apps are picked in ChoseAppsActivity, at once for a widget that
 * has none, again on a tap on an icon.
 */
public class FreeStyleSettingActivity extends AppCompatActivity {
    public int widgetId;
    public FreeStyleController controller;
    public final ArrayList<ComponentKey> selectedApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetId = getIntent().getIntExtra("widget_id", -1);
        controller = new FreeStyleController(this, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        grid.setAdapter(controller);
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1f));
        Button ok = new Button(this);
        ok.setId(R.id.free_style_confirm);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new ClickDispatcher2(this, 25));
        root.addView(ok);
        setContentView(root);
        selectedApps.addAll(FreeStylePrefs.readApps(this, widgetId));
        controller.apps.addAll(selectedApps);
        if (selectedApps.isEmpty()) {
            controller.onItemClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            selectedApps.clear();
            for (Parcelable app : data.getParcelableArrayListExtra("intent_key_apps")) {
                selectedApps.add(new ComponentKey((ComponentName) app, Process.myUserHandle()));
            }
            controller.apps.clear();
            controller.apps.addAll(selectedApps);
            controller.notifyDataSetChanged();
        }
    }
}
