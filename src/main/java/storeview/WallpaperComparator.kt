package storeview

import beans.WallpaperBeans

/** Ascending by the key, the wallpapers without one first. */
class WallpaperComparator(val key: (WallpaperBeans) -> Comparable<*>?) : Comparator<WallpaperBeans> {
    override fun compare(a: WallpaperBeans, b: WallpaperBeans): Int = compareValues(key(a), key(b))
}
