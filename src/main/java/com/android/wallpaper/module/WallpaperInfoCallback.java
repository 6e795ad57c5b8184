/*
 * Callback contract that receives a WallpaperInfo together with a CurrentWallpaperInfoVN.
 */
package com.android.wallpaper.module;

import com.android.wallpaper.model.CurrentWallpaperInfoVN;
import com.android.wallpaper.model.WallpaperInfo;

public interface WallpaperInfoCallback {
    void onWallpaperChanged(WallpaperInfo wallpaperInfo, CurrentWallpaperInfoVN currentWallpaperInfoVN);
}
