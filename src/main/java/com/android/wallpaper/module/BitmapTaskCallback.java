/*
 * Passes a loaded bitmap on to the wallpaper setting step: a null bitmap is reported to the
 * callback as an error with no cause, and any other bitmap starts a WallpaperBitmapLoader with the
 * stored values.
 */
package com.android.wallpaper.module;

import android.graphics.Bitmap;

import com.android.wallpaper.model.WallpaperInfo;

public final class BitmapTaskCallback implements bitmaps.BitmapCallback {
    public final WallpaperSetCallback callback;
    public final WallpaperStore listener;
    public final int requestId;
    public final WallpaperInfo wallpaperInfo;

    public BitmapTaskCallback(int i, WallpaperInfo wallpaperInfo2, SlidingActivityWallpaperHelper helper, WallpaperStore applier) {
        this.listener = applier;
        this.callback = helper;
        this.wallpaperInfo = wallpaperInfo2;
        this.requestId = i;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            this.callback.onError((Throwable) null);
        } else {
            // The cast cannot fail, since the constructor only accepts a
            // SlidingActivityWallpaperHelper for this field.
            new WallpaperBitmapLoader(this.listener, this.wallpaperInfo, bitmap, this.requestId, (SlidingActivityWallpaperHelper) this.callback).execute(new Void[0]);
        }
    }
}
