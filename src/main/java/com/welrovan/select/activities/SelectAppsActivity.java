package com.welrovan.select.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.List;

import app.clicks.ClickDispatcher2;
import app.clicks.SwitchClickListener;
import apps.AppEntry;
import receiver.ClickDispatcher;
import shape.ShapeHolder;

/**
 * Picks at least "min_count" of the launchable apps; a row toggles its app (receiver
 * ClickDispatcher), "OK" returns the picked apps' keys as "extra_selected" (ClickDispatcher2 kind
 * 23), "Cancel" returns nothing (SwitchClickListener kind 20).
 */
public class SelectAppsActivity extends AppCompatActivity {
    /** The listed apps (AppEntry), shared with the click handlers. */
    public static final List<Object> apps = new ArrayList<>();
    public int minCount;
    public boolean canConfirm = true;
    public ShapeHolder shapeHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        minCount = getIntent().getIntExtra("min_count", 1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView countView = new TextView(this);
        root.addView(countView);
        shapeHolder = new ShapeHolder(this, countView);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        apps.clear();
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : getPackageManager().queryIntentActivities(launchable, 0)) {
            AppEntry entry = new AppEntry(String.valueOf(info.loadLabel(getPackageManager())),
                    new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            apps.add(entry);
            LinearLayout row = new LinearLayout(this);
            ImageView check = new ImageView(this);
            check.setImageResource(R.drawable.ic_check_box_unchecked);
            row.addView(check);
            TextView title = new TextView(this);
            title.setText(entry.title);
            row.addView(title);
            row.setOnClickListener(new ClickDispatcher(this, entry, check));
            list.addView(row);
        }
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new SwitchClickListener(this, 20));
        buttons.addView(cancel);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new ClickDispatcher2(this, 23));
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
        shapeHolder.refresh();
    }
}
