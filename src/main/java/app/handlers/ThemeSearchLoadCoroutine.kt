package app.handlers

import com.welrovan.theme.store.ThemeSearchMainActivity
import common.LocalWallpaperLoader
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the search screen's content: themes for the "theme" tab, otherwise the loader's
 * wallpapers, falling back to the wallpaper directory's list when there are none.
 */
fun loadThemeSearch(activity: ThemeSearchMainActivity) {
    // The "theme" tab loads themes and touches no wallpaper list.
    if (activity.tab == "theme") {
        ThemeSearchMainActivity.loadThemes(activity)
        return
    }
    // The list is locked while filling. Loader results are appended, and the directory is read
    // only if the list is still empty.
    synchronized(activity.wallpaperList) {
        activity.wallpaperList.addAll(LocalWallpaperLoader.cache)
        if (activity.wallpaperList.isEmpty()) {
            val directory = LocalWallpaperLoader.getWallpaperDirectory()
            activity.filteredWallpapers.clear()
            if (directory != null) {
                activity.wallpaperList.addAll(LocalWallpaperLoader.listWallpapers(directory))
            }
        }
    }
}

/** Runs loadThemeSearch for the search screen, off the main thread. */
class ThemeSearchLoadCoroutine(val activity: ThemeSearchMainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadThemeSearch(activity)
}
