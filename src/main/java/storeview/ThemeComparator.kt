package storeview

import model.ThemeItem

/** Ascending by the key, the themes without one first. */
class ThemeComparator(val key: (ThemeItem) -> Comparable<*>?) : Comparator<ThemeItem> {
    override fun compare(a: ThemeItem, b: ThemeItem): Int = compareValues(key(a), key(b))
}
