package com.liveeffectlib.category;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.wallpaper.category.WallpaperItem2;

/**
 * The live wallpapers by category: each category's key leads to its wallpapers.
 */
public class CategoryRecycleView extends RecyclerView {
    public final HashMap<String, ArrayList<Object>> categoryWallpapers = new HashMap<>();
    public final ArrayList<Object> categoryEntries = new ArrayList<>();

    public CategoryRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sorts the wallpapers under their categories' keys and shows them. */
    public void setItems(ArrayList<Object> wallpapers, ArrayList<Object> categories) {
        categoryWallpapers.clear();
        for (Object item : wallpapers) {
            if (item instanceof WallpaperItem2) {
                String key = ((WallpaperItem2) item).categoryKey;
                ArrayList<Object> list = categoryWallpapers.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    categoryWallpapers.put(key, list);
                }
                list.add(item);
            }
        }
        categoryEntries.clear();
        categoryEntries.addAll(categories);
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
