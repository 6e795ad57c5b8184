package com.android.wallpaper.model;

import android.content.Context;

import asset.Asset;
import asset.BitmapAsset;

/**
 * The wallpaper that is set now, read from WallpaperManager.
 */
public final class CurrentWallpaperInfoVN extends WallpaperInfo {
    @Override
    public Asset j(Context context) {
        return new BitmapAsset(android.app.WallpaperManager.getInstance(context).getDrawable());
    }
}
