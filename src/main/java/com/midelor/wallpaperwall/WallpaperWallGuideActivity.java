/*
 * Shows the wallpaper wall guide screen. It inflates the guide layout, applies the window helpers
 * for system bars and layout, and attaches a click listener to the start button when the layout
 * contains one.
 */
package com.midelor.wallpaperwall;

import app.clicks.ViewClickListener;

import android.os.Bundle;
import android.view.View;

import com.midelor.ToolbarActivity;

import common.WindowUtils;

public class WallpaperWallGuideActivity extends ToolbarActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_wall_guide_activity);

        WindowUtils.setupSystemBars(getWindow());
        WindowUtils.setupWindowLayout(getWindow());

        View viewButtonStart = findViewById(R.id.button_start);
        if (viewButtonStart != null) viewButtonStart.setOnClickListener(new ViewClickListener(this, 3));
    }
}
