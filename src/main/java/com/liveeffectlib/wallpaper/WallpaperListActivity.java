package com.liveeffectlib.wallpaper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The live-effect wallpapers of one category (extras "extra_title", "extra_wallpaper_items"); its
 * back button goes back (ViewClickListener kind 6).
 */
public class WallpaperListActivity extends AppCompatActivity {
    /** How the list shows its wallpapers (0 a grid). */
    public static int displayMode;
}
