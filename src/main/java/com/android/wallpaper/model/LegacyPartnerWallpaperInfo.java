package com.android.wallpaper.model;

import android.os.Parcel;

/** A wallpaper of a partner package in the older layout, loaded from its Uri. */
public final class LegacyPartnerWallpaperInfo extends ImageWallpaperInfo {
    /** Reads its Uri. */
    public LegacyPartnerWallpaperInfo(Parcel parcel) {
        super(parcel);
    }
}
