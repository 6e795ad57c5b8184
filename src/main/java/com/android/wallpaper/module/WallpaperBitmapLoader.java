package com.android.wallpaper.module;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.android.wallpaper.model.WallpaperInfo;

/**
 * Sets a decoded wallpaper bitmap off the main thread, then reports to the callback on it.
 */
public final class WallpaperBitmapLoader extends AsyncTask<Void, Void, Throwable> {
    public final WallpaperStore store;
    public final WallpaperInfo wallpaperInfo;
    public final Bitmap bitmap;
    public final int destination;
    public final SlidingActivityWallpaperHelper callback;

    public WallpaperBitmapLoader(WallpaperStore store, WallpaperInfo wallpaperInfo, Bitmap bitmap, int destination, SlidingActivityWallpaperHelper callback) {
        this.store = store;
        this.wallpaperInfo = wallpaperInfo;
        this.bitmap = bitmap;
        this.destination = destination;
        this.callback = callback;
    }

    @Override
    protected Throwable doInBackground(Void... voids) {
        try {
            store.setBitmap(bitmap, destination);
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Throwable error) {
        if (callback == null) {
            return;
        }
        if (error == null) {
            callback.onSuccess();
        } else {
            callback.onError(error);
        }
    }
}
