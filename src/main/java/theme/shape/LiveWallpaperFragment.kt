package theme.shape

import com.liveeffectlib.category.CategoryRecycleView
import com.liveeffectlib.wallpaper.WallpaperItem
import fragments.BaseStoreFragment

/** The store hub's live wallpaper tab. */
class LiveWallpaperFragment : BaseStoreFragment() {
    @JvmField
    val wallpapers = ArrayList<Any>()

    @JvmField
    val categories = ArrayList<Any>()

    @JvmField
    var categoryView: CategoryRecycleView? = null

    companion object {
        /** Puts the tab's wallpapers in the chosen sort and shows them so. */
        @JvmStatic
        fun sortWallpapers(fragment: LiveWallpaperFragment, wallpapers: ArrayList<Any>, mode: Int) {
            com.welrovan.theme.store.LiveWallpaperActivity.sortWallpapers(null, wallpapers, mode)
            fragment.categoryView?.setItems(wallpapers, fragment.categories)
        }

        /** Marks the wallpapers whose names are among the saved ones as downloaded. */
        @JvmStatic
        fun updateSavedState(fragment: LiveWallpaperFragment, wallpapers: ArrayList<Any>, saved: ArrayList<String>) {
            for (item in wallpapers) {
                if (item is WallpaperItem) {
                    item.isDownloaded = saved.contains(item.wallpaperName)
                }
            }
        }
    }
}
