package com.liveeffectlib.wallpaper;

import androidx.appcompat.app.AppCompatActivity;

/** The live-effect wallpaper list; its back button goes back (ViewClickListener kind 6). */
public class WallpaperListActivity extends AppCompatActivity {
    /** How the list shows its wallpapers (0: a grid of thumbnails). */
    public static int displayMode;
}
