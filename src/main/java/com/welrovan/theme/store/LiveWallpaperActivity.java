package com.welrovan.theme.store;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** The store's screen of live wallpapers. */
public class LiveWallpaperActivity extends AppCompatActivity {
    /** The sort that the live wallpapers were last put in. */
    public static int sortMode;
    public final java.util.ArrayList<Object> wallpaperList = new java.util.ArrayList<>();

    /** Orders live wallpapers: 0 the most popular first, 1 the newest first, 2 in their set order. */
    public static void sortWallpapers(LiveWallpaperActivity activity, java.util.ArrayList wallpapers, int mode) {
        sortMode = mode;
        java.util.Collections.sort(wallpapers, mode == 0 ? new app.handlers.ItemComparator(0)
                : mode == 1 ? new app.handlers.ItemComparator(2) : new app.handlers.SortComparator(2));
    }

    /** The sort of the live wallpapers that the sort dialog saved (0 to 2). */
    public static int getSelectedMode(Context context) {
        return context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("live_wallpaper_sort", 0);
    }

    /** The names of the live wallpapers downloaded on this device (com.bumptech.glide.e_2.m keeps them). */
    public static java.util.ArrayList<String> getSavedItems(Context context) {
        return new java.util.ArrayList<>(storage.ThemeStorage.getPrefs(context)
                .getStringSet("downloaded_live_wallpapers", java.util.Collections.emptySet()));
    }
}
