package com.liveeffectlib.category;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.wallpaper.WallpaperItem;

import java.util.ArrayList;
import java.util.HashMap;

import app.listener.ListenerHub;
import app.wallpaper.category.AdapterItem;
import app.wallpaper.category.CategoryAdapter;
import app.wallpaper.category.CategoryEntry;
import app.wallpaper.category.ItemSpanSizeLookup;
import app.wallpaper.category.WallpaperItem2;
import tasks.CategoryData;

/**
 * The live wallpapers by category: a tile for each category that has wallpapers, in two columns;
 * a tap opens that category's wallpapers (CategoryAdapter's ListenerHub on this view).
 */
public class CategoryRecycleView extends RecyclerView {
    public final HashMap<String, ArrayList<Object>> categoryWallpapers = new HashMap<>();
    public final ArrayList<Object> categoryEntries = new ArrayList<>();
    public final CategoryData data = new CategoryData();

    public CategoryRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CategoryAdapter adapter = new CategoryAdapter(context, data);
        adapter.clickHandler = new ListenerHub(this, 0);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new ItemSpanSizeLookup(adapter, layoutManager));
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    /** Sorts the wallpapers under their categories' names and shows a tile for each category that has some. */
    public void setItems(ArrayList<Object> wallpapers, ArrayList<Object> categories) {
        categoryWallpapers.clear();
        for (Object item : wallpapers) {
            WallpaperItem wallpaper = (WallpaperItem) item;
            ArrayList<Object> list = categoryWallpapers.get(wallpaper.category);
            if (list == null) {
                list = new ArrayList<>();
                categoryWallpapers.put(wallpaper.category, list);
            }
            list.add(wallpaper);
        }
        categoryEntries.clear();
        categoryEntries.addAll(categories);
        data.items.clear();
        for (Object entry : categories) {
            CategoryEntry category = (CategoryEntry) entry;
            ArrayList<Object> list = categoryWallpapers.get(category.englishName);
            if (list != null) {
                WallpaperItem2 tile = new WallpaperItem2();
                tile.categoryKey = category.englishName;
                tile.title = category.localizedName();
                tile.thumbnailUrl = ((WallpaperItem) list.get(0)).thumbnailUrl;
                AdapterItem row = new AdapterItem();
                row.viewType = 2;
                row.wallpaper = tile;
                data.items.add(row);
            }
        }
        getAdapter().notifyDataSetChanged();
    }
}
