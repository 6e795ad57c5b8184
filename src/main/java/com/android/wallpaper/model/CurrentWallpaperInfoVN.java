package com.android.wallpaper.model;

import android.content.Context;
import android.os.Parcel;

import asset.Asset;
import asset.BitmapAsset;

/**
 * The wallpaper that is set now, read from WallpaperManager.
 */
public final class CurrentWallpaperInfoVN extends WallpaperInfo {
    public CurrentWallpaperInfoVN() {
    }

    /** It has no fields of its own, so nothing is read. */
    public CurrentWallpaperInfoVN(Parcel parcel) {
    }

    @Override
    public Asset j(Context context) {
        return new BitmapAsset(android.app.WallpaperManager.getInstance(context).getDrawable());
    }
}
