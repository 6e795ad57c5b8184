package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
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
    public final ArrayList<Object> wallpapers = new ArrayList<>();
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
        GridView gridView = new GridView(getContext());
        gridView.setNumColumns(getResources().getInteger(R.integer.theme_grid_columns));
        gridView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, themeList));
        addView(gridView);
    }

    @Override
    public void release() {
        themeList.clear();
    }
}
