package storeview

import beans.WallpaperBeans

/** Orders the feed's wallpapers by their likes. */
class WallpaperSortKey(val kind: Int) : (WallpaperBeans) -> Comparable<*>? {
    override fun invoke(item: WallpaperBeans): Comparable<*>? = item.likeCount
}
