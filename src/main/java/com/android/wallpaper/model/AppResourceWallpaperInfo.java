package com.android.wallpaper.model;

import android.os.Parcel;

/** A wallpaper that an app's resources hold, loaded from its Uri. */
public final class AppResourceWallpaperInfo extends ImageWallpaperInfo {
    /** Reads its Uri. */
    public AppResourceWallpaperInfo(Parcel parcel) {
        super(parcel);
    }
}
