package com.welrovan.theme.store

import android.app.WallpaperManager
import android.graphics.Bitmap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The wallpaper service for the store's tests: Robolectric's own shadow of WallpaperManager names
 * a class that SDK 35 doesn't have, so it can't load.
 */
@Implements(WallpaperManager::class)
class WallpaperShadow {
    @Implementation
    fun setBitmap(bitmap: Bitmap) {
        wallpaper = bitmap
    }

    @Implementation
    fun suggestDesiredDimensions(width: Int, height: Int) {
    }

    @Implementation
    fun getDesiredMinimumWidth() = 0

    @Implementation
    fun getDesiredMinimumHeight() = 0

    companion object {
        var wallpaper: Bitmap? = null
    }
}
