/*
 * Spaces RecyclerView items with two sizes held by the adapter: edgeSpacing on the outer side of
 * the first and last items, and itemSpacing everywhere else, including top and bottom.
 */
package app.handlers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(val adapter: ThemeAdapter2) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // With edgeSpacing 24 and itemSpacing 8, item 0 gets left 24 and right 8, the last item
        // left 8 and right 24, and middle items 8 on both sides. A lone item matches 0 first, so
        // its right is 8, and a view with no adapter position falls to the else branch.
        val spacing = when (position) {
            0 -> {
                outRect.left = adapter.edgeSpacing
                adapter.itemSpacing
            }
            adapter.getItemCount() - 1 -> {
                outRect.left = adapter.itemSpacing
                adapter.edgeSpacing
            }
            else -> adapter.itemSpacing.also { outRect.left = it }
        }
        outRect.right = spacing
        outRect.top = adapter.itemSpacing
        outRect.bottom = adapter.itemSpacing
    }
}
