package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

import common.LocalWallpaperLoader;

/** The mine screen's wallpapers: the ones saved from the store, by name. */
public class MineWallpaperView extends TabView {
    /** How the local wallpapers are listed. */
    public static int mode;
    public ArrayList<String> themeList = new ArrayList<>();
    /** The local wallpapers' entries (WallpaperEntry), after the grid's pick and system cells. */
    public ArrayList wallpapers = new ArrayList<>();
    /** What the grid shows of the wallpapers: their names. */
    public ArrayList<String> displayItems = new ArrayList<>();
    public BaseAdapter adapter;
    public final Activity activity;
    public final Context context;

    public MineWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
        File dir = LocalWallpaperLoader.getWallpaperDirectory();
        String[] names = dir == null ? null : dir.list();
        if (names != null) {
            for (String name : names) {
                themeList.add(name);
            }
        }
        wallpapers = LocalWallpaperLoader.loadWallpapers();
        displayItems = toDisplayItems(wallpapers);
        GridView gridView = new GridView(getContext());
        gridView.setNumColumns(getResources().getInteger(R.integer.theme_grid_columns));
        adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, themeList) {
            @Override
            public int getCount() {
                return displayItems.size();
            }

            @Override
            public String getItem(int position) {
                return displayItems.get(position);
            }
        };
        gridView.setAdapter(adapter);
        addView(gridView);
    }

    /** The names of the wallpapers, in the order given. */
    public static ArrayList<String> toDisplayItems(ArrayList wallpapers) {
        ArrayList<String> names = new ArrayList<>();
        for (Object wallpaper : wallpapers) {
            names.add(((beans.WallpaperBeans) wallpaper).name);
        }
        return names;
    }

    @Override
    public void release() {
        themeList.clear();
    }
}
