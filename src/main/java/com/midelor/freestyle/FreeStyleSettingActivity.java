package com.midelor.freestyle;

import android.os.Bundle;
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

/**
 * Sets up a free-style widget ("widget_id"): its apps and pattern; "OK" saves them for the widget
 * (ClickDispatcher2 kind 25).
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
    }
}
