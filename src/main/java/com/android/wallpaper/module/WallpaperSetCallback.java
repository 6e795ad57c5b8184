/*
 * Reports how a wallpaper set call ended: success with no value, or the throwable that caused the
 * error.
 */
package com.android.wallpaper.module;

    public interface WallpaperSetCallback {
        public void onSuccess();

        public void onError(Throwable throwable);
    }
