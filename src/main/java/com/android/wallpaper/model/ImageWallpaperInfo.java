package com.android.wallpaper.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.module.ColorSchemeController;

import asset.Asset;
import asset.ImageAsset;
import asset.UriImageFetcher;
import com.android.wallpaper.module.WallpaperSetCallback;

/**
 * An image picked from the gallery or another app, known by its content Uri.
 */
public class ImageWallpaperInfo extends WallpaperInfo {
    public final Uri uri;

    public ImageWallpaperInfo(Uri uri) {
        this.uri = uri;
    }

    /** Reads its Uri. */
    public ImageWallpaperInfo(Parcel parcel) {
        this(Uri.CREATOR.createFromParcel(parcel));
    }

    @Override
    public Asset j(Context context) {
        return new UriImageFetcher(context, uri);
    }

    @Override
    public String getDisplayPath(Context context) {
        return uri.toString();
    }

    /**
     * Sets the image as the wallpaper of the destination (1 home, 2 lock, 3 both) and reports to
     * the callback on the main thread.
     */
    public void setAsWallpaper(FragmentActivity activity, WallpaperSetCallback callback, int destination) {
        new ColorSchemeController().setWallpaper(activity, this, (ImageAsset) j(activity), destination, callback);
    }
}
