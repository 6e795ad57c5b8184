/*
 * Sets the spacing for a two-column grid on the theme detail screen, using headerHeight as the
 * outer gap and half of it as the inner gap.
 */
package app.handlers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.DisplayUtils
import com.welrovan.theme.store.ThemeDetailActivity

class GridSpacingDecoration4(
    val activity: ThemeDetailActivity,
    val adapter: ThemeDetailAdapter
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        var end = activity.headerHeight / 2
        var bottom = end
        // The last two items, which make up the final row, get a 100dp bottom margin so they can
        // scroll clear of the screen's bottom edge.
        if (position == activity.items.size - 1 || position == activity.items.size - 2) {
            bottom = DisplayUtils.dpToPx(adapter.context, 100.0f)
        }
        // Even positions sit in the left column. For example, with headerHeight 40, item 0 gets
        // left 40, top 0 and right 20, while item 3 gets left 20, top 20 and right 40.
        if (position % 2 == 0) {
            outRect[activity.headerHeight, if (position >= 2) end else 0, end] = bottom
        } else {
            outRect.set(end, if (position >= 2) end else 0, activity.headerHeight, bottom)
        }
    }
}
