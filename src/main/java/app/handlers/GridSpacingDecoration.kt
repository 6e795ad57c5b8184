/*
 * Gives the two-column theme grid even spacing: each cell gets half a margin on its inner side and
 * a full margin on its outer side, so the gap between columns also equals one margin.
 */
package app.handlers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.store.ThemeSearchMainActivity

class GridSpacingDecoration(val activity: ThemeSearchMainActivity) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val activity = activity
        // The position equal to the theme count is one past the last theme. That extra row gets no
        // offsets.
        if (childAdapterPosition != activity.filteredThemes.size) {
            val margin = activity.labelMargin
            val margin2 = margin / 2
            // For example, with `labelMargin` 16, an even (left) cell gets 16,8,8,8 and an odd
            // (right) cell gets 8,8,16,8, so the two cells meet with 8+8 = 16 between them.
            // Kotlin's `-1 % 2` is -1, so an unbound child takes the right-column offsets.
            if (childAdapterPosition % 2 == 0) {
                outRect.set(margin, margin2, margin2, margin2)
            } else {
                outRect.set(margin2, margin2, margin, margin2)
            }
        }
    }
}
