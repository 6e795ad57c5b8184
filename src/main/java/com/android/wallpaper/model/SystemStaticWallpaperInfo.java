package com.android.wallpaper.model;

import android.os.Parcel;

/** A static wallpaper that the system image holds, loaded from its Uri. */
public final class SystemStaticWallpaperInfo extends ImageWallpaperInfo {
    /** Reads its Uri. */
    public SystemStaticWallpaperInfo(Parcel parcel) {
        super(parcel);
    }
}
