/*
 * Callback that receives a loaded bitmap or a loading error.
 */
package com.android.wallpaper.module;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onError(Throwable th);
}
