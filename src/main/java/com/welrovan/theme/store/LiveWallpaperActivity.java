package com.welrovan.theme.store;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** The store's screen of live wallpapers. */
public class LiveWallpaperActivity extends AppCompatActivity {
    /** The sort that the live wallpapers were last put in. */
    public static int sortMode;
    public final java.util.ArrayList<Object> wallpaperList = new java.util.ArrayList<>();
    /** The loaded live wallpapers, their sections, and the view that shows both. */
    public final java.util.ArrayList<Object> wallpapers = wallpaperList;
    public final java.util.ArrayList<Object> sections = new java.util.ArrayList<>();
    public SectionView sectionView;
    public databinding.LiveWallpaperTabActivityBinding binding;

    /** Shows wallpapers under their sections. */
    public static class SectionView extends androidx.recyclerview.widget.RecyclerView {
        public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

        public SectionView(Context context) {
            super(context);
        }

        public void setData(java.util.List wallpapers, java.util.List sections) {
            items.clear();
            items.addAll(sections);
            items.addAll(wallpapers);
            if (getAdapter() != null) {
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    /** The sort the user chose, as the filter that the loaded list is put through. */
    public static int getFilter(LiveWallpaperActivity activity) {
        return getSelectedMode(activity);
    }

    /** Puts the loaded list in the chosen sort. */
    public static void applyFilter(LiveWallpaperActivity activity, java.util.ArrayList wallpapers, int filter) {
        sortWallpapers(activity, wallpapers, filter);
    }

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
