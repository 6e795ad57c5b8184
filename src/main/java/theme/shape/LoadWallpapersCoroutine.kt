package theme.shape

import common.LocalWallpaperLoader
import kotlinx.coroutines.CoroutineScope

/** Fills a store page's grid with the store's other wallpapers of its category. */
class LoadWallpapersCoroutine(val fragment: StoreTabFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bean = fragment.getBean()
        fragment.wallpapers.clear()
        synchronized(LocalWallpaperLoader.cache) {
            LocalWallpaperLoader.cache.filterTo(fragment.wallpapers) { it.category == bean.category && it.name != bean.name }
        }
        fragment.getBinding().recyclerView.adapter?.notifyDataSetChanged()
    }
}
