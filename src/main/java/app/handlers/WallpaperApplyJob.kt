package app.handlers

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import beans.WallpaperBeans
import com.welrovan.theme.store.WallpaperDetailPagerActivity
import com.welrovan.theme.store.WallpaperSetActivity

/**
 * Saves the bitmap under the name of the wallpaper at pos. The drawable must be a BitmapDrawable
 * and pos a valid index.
 */
fun applyWallpaper(drawable: Drawable, activity: WallpaperDetailPagerActivity, pos: Int) {
    WallpaperSetActivity.saveWallpaperBitmap(
        (drawable as BitmapDrawable).bitmap,
        (activity.getWallpapers().get(pos) as WallpaperBeans).name
    )
}
