package com.welrovan.toolboxlib;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import toolbox.ThemeResultItem;
import toolbox.WallpaperItemHolder;

/**
 * The toolbox screen. The first commit holds only the lists that the launcher's home suggestions
 * (HomeSuggestionTask) fill for it before the "theme_wallpaper_items_change" broadcast.
 */
public class ToolboxActivity extends AppCompatActivity {
    public static final ArrayList<ThemeResultItem> themeItems = new ArrayList<>();
    public static final ArrayList<WallpaperItemHolder> wallpaperItems = new ArrayList<>();
}
