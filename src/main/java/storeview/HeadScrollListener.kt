package storeview

import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.store.view.WallpaperDetailHeadBehavior

/**
 * Shrinks the wallpaper detail's header as its list scrolls up and grows it back as the list
 * scrolls down, between the behavior's smallest and largest heights.
 */
class HeadScrollListener(val behavior: WallpaperDetailHeadBehavior, val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
    /** The list's listener before this one; it is handed back when the header moves to another list. */
    var previousListener: RecyclerView.OnScrollListener? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        previousListener?.onScrolled(recyclerView, dx, dy)
        val content = behavior.contentView ?: return
        val params = content.layoutParams ?: return
        val current = if (params.height > 0) params.height else content.height
        params.height = (current - dy).coerceIn(behavior.minOffset.toInt(), behavior.maxOffset.toInt())
        content.layoutParams = params
    }
}
