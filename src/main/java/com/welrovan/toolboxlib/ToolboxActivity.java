package com.welrovan.toolboxlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.welrovan.toolboxlib.views.ToolboxThemeView;
import com.welrovan.toolboxlib.views.ToolboxWallpaperView;

import java.util.ArrayList;

import toolbox.ThemeResultItem;
import toolbox.WallpaperItemHolder;

/**
 * The toolbox screen: the themes and wallpapers that the launcher's home suggestions
 * (HomeSuggestionTask) fill in before their "theme_wallpaper_items_change" broadcast; a tapped one
 * goes back to the screen that asked for it.
 */
public class ToolboxActivity extends AppCompatActivity {
    public static final ArrayList<ThemeResultItem> themeItems = new ArrayList<>();
    public static final ArrayList<WallpaperItemHolder> wallpaperItems = new ArrayList<>();

    public ToolboxThemeView themeView;
    public ToolboxWallpaperView wallpaperView;
    private final BroadcastReceiver itemsReceiver = new ItemsChangeReceiver();

    /** The suggestions changed: both pages show them again. */
    final class ItemsChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            themeView.reload();
            wallpaperView.reload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbox_lib_activity_layout);
        themeView = findViewById(R.id.toolbox_themes);
        wallpaperView = findViewById(R.id.toolbox_wallpapers);
        ContextCompat.registerReceiver(this, itemsReceiver, new IntentFilter("theme_wallpaper_items_change"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(itemsReceiver);
        super.onDestroy();
    }
}
