/*
 * Holds the same four values BitmapTaskCallback stores, the request id, wallpaper info, helper and
 * store, copied unchanged into final fields.
 */
package com.android.wallpaper.module;

import com.android.wallpaper.model.WallpaperInfo;

public final class WallpaperTaskArgs {
    public final WallpaperSetCallback callback;
    public final WallpaperStore listener;
    public final int requestId;
    public final WallpaperInfo wallpaperInfo;

    public WallpaperTaskArgs(int i, WallpaperInfo wallpaperInfo2, SlidingActivityWallpaperHelper helper, WallpaperStore applier) {
        this.listener = applier;
        this.callback = helper;
        this.wallpaperInfo = wallpaperInfo2;
        this.requestId = i;
    }
}
