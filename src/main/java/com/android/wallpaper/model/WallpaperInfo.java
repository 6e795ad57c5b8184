package com.android.wallpaper.model;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.picker.StandalonePreviewActivity;

import app.iconedit.PreviewOptions;
import asset.Asset;
import wallpaper.picker.source.ColorResult;

/**
 * One wallpaper the picker can show, preview and set. Subclasses say where its image comes from.
 */
public abstract class WallpaperInfo {
    /**
     * Colours computed from this wallpaper by WallpaperLoader, which locks on the instance while
     * it reads and stores them.
     */
    public ColorResult a = new ColorResult();

    /**
     * The wallpaper's image.
     */
    public abstract Asset j(Context context);

    /**
     * The image loaded by prepare, kept so that previews show it without reading it again.
     */
    public android.graphics.Bitmap preparedBitmap;

    /**
     * Loads the wallpaper's image once, ahead of its previews.
     */
    public void prepare(Context context) {
        Asset asset = preparedBitmap == null ? j(context) : null;
        if (asset != null) {
            preparedBitmap = asset.loadBitmap(context);
        }
    }

    /**
     * The live wallpaper component, or null for an image wallpaper.
     */
    public android.app.WallpaperInfo getAndroidInfo() {
        return null;
    }

    /**
     * What the home wallpaper store records as the wallpaper's path.
     */
    public String getDisplayPath(Context context) {
        return null;
    }

    public String getCollectionId(Context context) {
        return null;
    }

    /**
     * Opens the full-screen preview of this wallpaper for a result with the given request code.
     */
    public void n(FragmentActivity activity, PreviewOptions options, int requestCode) {
        StandalonePreviewActivity.wallpaper = this;
        StandalonePreviewActivity.options = options;
        activity.startActivityForResult(new android.content.Intent(activity, StandalonePreviewActivity.class), requestCode);
    }
}
