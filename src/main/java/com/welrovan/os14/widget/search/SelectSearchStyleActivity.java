package com.welrovan.os14.widget.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import app.clicks.ClickDispatcher2;

/**
 * Chooses the style of the search widget of the extra "appWidgetId" (enhanced or Google); the
 * choice is saved for it, and the launcher told, by ClickDispatcher2 kind 18.
 */
public class SelectSearchStyleActivity extends AppCompatActivity {
    public int appWidgetId;
    /** The widget is being dropped on the desktop (extra "is_drop_widget"). */
    public boolean isDropWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_search_style);
        appWidgetId = getIntent().getIntExtra("appWidgetId", -1);
        isDropWidget = getIntent().getBooleanExtra("is_drop_widget", false);
        findViewById(R.id.enhanced_style).setOnClickListener(new ClickDispatcher2(this, 18));
        findViewById(R.id.google_style).setOnClickListener(new ClickDispatcher2(this, 18));
    }
}
