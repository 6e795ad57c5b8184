package com.welrovan.os14.widget.clock;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.welrovan.os14.launcher.R;

/**
 * The clock widget's settings. The wallpaper-colour switch (toggled by ClickDispatcher kind 12)
 * sets adaptWallpaperColor; app.listeners.ClickDispatcher kind 12 saves it with the theme key and
 * tells the launcher; cancel leaves it (ActionClickListener5 kind 6).
 */
public class ClockSettingActivity extends AppCompatActivity {
    /** The screen's views. */
    public static class Binding {
        public final SwitchCompat wallpaperColorSwitch;

        Binding(ClockSettingActivity activity) {
            wallpaperColorSwitch = activity.findViewById(R.id.wallpaper_color_switch);
        }
    }

    public Binding binding;
    public boolean adaptWallpaperColor;
    /** 101 when opened for one widget (appWidgetId); extra "request_type". */
    public int requestType;
    /** The clock's theme (extra "theme_key"). */
    public String themeKey;
    public boolean themeChanged;
    public int appWidgetId;
    public boolean isDropWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clock_setting);
        binding = new Binding(this);
        requestType = getIntent().getIntExtra("request_type", 0);
        themeKey = getIntent().getStringExtra("theme_key");
        appWidgetId = getIntent().getIntExtra("appWidgetId", -1);
        isDropWidget = getIntent().getBooleanExtra("is_drop_widget", false);
        adaptWallpaperColor = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("clock_color_adapter_wallpaper", false);
        binding.wallpaperColorSwitch.setChecked(adaptWallpaperColor);
        binding.wallpaperColorSwitch.setOnCheckedChangeListener((button, checked) -> adaptWallpaperColor = checked);
        findViewById(R.id.clock_setting_done).setOnClickListener(new app.listeners.ClickDispatcher(this, 12));
        findViewById(R.id.clock_setting_cancel).setOnClickListener(new app.handlers.ActionClickListener5(this, 6));
    }
}
