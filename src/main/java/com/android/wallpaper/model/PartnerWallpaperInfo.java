package com.android.wallpaper.model;

import android.os.Parcel;

/** A wallpaper that the device partner's customization package provides, loaded from its Uri. */
public final class PartnerWallpaperInfo extends ImageWallpaperInfo {
    /** Reads its Uri. */
    public PartnerWallpaperInfo(Parcel parcel) {
        super(parcel);
    }
}
