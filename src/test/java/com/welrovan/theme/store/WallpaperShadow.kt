package com.welrovan.theme.store

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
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

    /** The store's set screen names the screens: FLAG_SYSTEM, FLAG_LOCK or both. */
    @Implementation
    fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        if (which and WallpaperManager.FLAG_SYSTEM != 0) wallpaper = bitmap
        if (which and WallpaperManager.FLAG_LOCK != 0) lockWallpaper = bitmap
        return 1
    }

    /** The system wallpaper, as the launcher's blur reads it. */
    @Implementation
    fun getDrawable(): Drawable? = wallpaper?.let { BitmapDrawable(null, it) }

    @Implementation
    fun suggestDesiredDimensions(width: Int, height: Int) {
    }

    @Implementation
    fun getDesiredMinimumWidth() = 0

    @Implementation
    fun getDesiredMinimumHeight() = 0

    companion object {
        @JvmField
        var wallpaper: Bitmap? = null

        @JvmField
        var lockWallpaper: Bitmap? = null
    }
}
