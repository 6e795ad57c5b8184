package com.android.wallpaper.module;

import android.app.WallpaperManager;
import android.content.Context;

import prefs.HomeWallpaperStore;

/**
 * What the picker keeps between starting another app's picker and its result: the wallpaper that
 * was chosen, and where the home wallpaper is recorded.
 */
public final class WallpaperSession {
    public final Object context;
    public final Object wallpaperManager;
    public final Object homeStore;
    public Object wallpaperInfo;

    public WallpaperSession(Context context) {
        this.context = context.getApplicationContext();
        this.wallpaperManager = WallpaperManager.getInstance(context);
        this.homeStore = new HomeWallpaperStore(context);
    }
}
