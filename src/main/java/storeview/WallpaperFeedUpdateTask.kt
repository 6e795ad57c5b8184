package storeview

import com.welrovan.theme.store.config.WpaperConfigService
import com.welrovan.theme.store.view.WallpaperFeedView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the wallpaper config again and builds the feed from it. */
class WallpaperFeedUpdateTask(val view: WallpaperFeedView, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WpaperConfigService.loadWallpaperConfig(view.context)
        WallpaperFeedView.loadWallpapers(view)
    }
}
