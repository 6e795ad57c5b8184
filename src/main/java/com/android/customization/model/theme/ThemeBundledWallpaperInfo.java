package com.android.customization.model.theme;

import android.os.Parcel;

import com.android.wallpaper.model.ImageWallpaperInfo;

/** The wallpaper that a theme bundle comes with, loaded from its Uri. */
public final class ThemeBundledWallpaperInfo extends ImageWallpaperInfo {
    /** Reads its Uri. */
    public ThemeBundledWallpaperInfo(Parcel parcel) {
        super(parcel);
    }
}
