/*
 * Saves a wallpaper bitmap under the name of the wallpaper at a given page of the detail pager. It
 * also wraps that call as a suspend function over a `CoroutineScope`, so it can be launched as a
 * coroutine body.
 */
package app.handlers

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import beans.WallpaperBeans
import com.welrovan.theme.store.WallpaperDetailPagerActivity
import com.welrovan.theme.store.WallpaperSetActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The drawable must be a `BitmapDrawable` and `pos` a valid index into `getWallpapers()`,
 * otherwise the cast or the lookup throws before anything is saved.
 */
fun applyWallpaper(drawable: Drawable, activity: WallpaperDetailPagerActivity, pos: Int) {
    WallpaperSetActivity.saveWallpaperBitmap(
        (drawable as BitmapDrawable).bitmap,
        (activity.getWallpapers().get(pos) as WallpaperBeans).name
    )
}

/** Runs applyWallpaper for the detail's page, off the main thread. */
class WallpaperApplyJob(val drawable: Drawable, val activity: WallpaperDetailPagerActivity, val pos: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the constructor's continuation are not used. The body only makes the single
     * save call.
     */
    override suspend fun invoke(scope: CoroutineScope) = applyWallpaper(drawable, activity, pos)
}
