package com.android.wallpaper.model;

import android.net.Uri;

/**
 * A recommended wallpaper shown by the picker's recommend section, loaded from its Uri.
 */
public final class NetworkWallpaperInfo extends ImageWallpaperInfo {
    public NetworkWallpaperInfo(Uri uri) {
        super(uri);
    }
}
