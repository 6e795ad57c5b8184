package com.welrovan.theme.store;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** The store's screen of live wallpapers. */
public class LiveWallpaperActivity extends AppCompatActivity {
    /** The sort of the live wallpapers that the sort dialog saved (0 to 2). */
    public static int getSelectedMode(Context context) {
        return context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("live_wallpaper_sort", 0);
    }
}
