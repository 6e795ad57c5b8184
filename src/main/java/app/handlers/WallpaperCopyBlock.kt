package app.handlers

import android.content.Context
import android.graphics.BitmapFactory
import android.view.WindowManager
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.util.WallpaperUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An applied theme's wallpaper becomes the wallpaper: its file, or else the one the preview shows. */
class WallpaperCopyBlock(val activity: ThemePreviewActivity, val path: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = BitmapFactory.decodeFile(path) ?: activity.wallpaper ?: return
        val suggest = WallpaperUtils.getWallpaperSuggest(activity.resources, activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        WallpaperUtils.realSetWallpaper(activity, WallpaperUtils.cropWallpaperBitmap(bitmap, suggest, null), suggest)
    }
}
