package storeview

import model.ThemeItem

/** Orders the feed's themes by their likes. */
class ThemeSortKey : (ThemeItem) -> Comparable<*>? {
    override fun invoke(item: ThemeItem): Comparable<*>? = item.likeCount
}
