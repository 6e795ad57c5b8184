package com.welrovan.select.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.clicks.ClickDispatcher2;
import app.clicks.SwitchClickListener;

/**
 * Picks apps for the slot "extra_click_position": "OK" returns them as "intent_key_apps"
 * (SwitchClickListener kind 19), "Cancel" returns nothing (ClickDispatcher2 kind 22).
 */
public class ChoseAppsActivity extends AppCompatActivity {
    public final ArrayList<Parcelable> selectedApps = new ArrayList<>();
    public int clickPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickPosition = getIntent().getIntExtra("extra_click_position", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : getPackageManager().queryIntentActivities(launchable, 0)) {
            ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            CheckBox row = new CheckBox(this);
            row.setText(info.loadLabel(getPackageManager()));
            row.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    selectedApps.add(component);
                } else {
                    selectedApps.remove(component);
                }
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new ClickDispatcher2(this, 22));
        buttons.addView(cancel);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new SwitchClickListener(this, 19));
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
    }
}
