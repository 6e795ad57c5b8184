package storeview

import com.welrovan.theme.store.view.WallpaperFeedView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fills the feed when it is created, from the wallpaper config (loaded first if need be). */
class WallpaperFeedCreateTask(val view: WallpaperFeedView, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WallpaperFeedView.loadWallpapers(view)
    }
}
