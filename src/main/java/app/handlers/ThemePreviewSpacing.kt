/*
 * Adds a 10 px top offset and a bottom offset of a tenth of the screen width (108 px on a 1080 px
 * screen). Only items at layout positions 4 through 7 get them; all other items get no offset.
 */
package app.handlers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.store.ThemePreviewActivity

class ThemePreviewSpacing(val activity: ThemePreviewActivity) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        val spacing = (activity.displayMetrics.widthPixels * 0.1).toInt()
        if (position in 4..7) {
            outRect.set(0, 10, 0, spacing)
        }
    }
}
