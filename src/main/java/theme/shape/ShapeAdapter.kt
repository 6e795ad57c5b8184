package theme.shape

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.DisplayUtils

/** The shape picker's row of app icons, drawn as the chosen shape draws them. */
class ShapeAdapter(val fragment: ShapePickerFragment, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val gap = DisplayUtils.dpToPx(context, 8f)
    val spacing = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(gap, gap, gap, gap)
        }
    }

    override fun getItemCount() = fragment.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = DisplayUtils.dpToPx(context, 48f)
        val image = ImageView(context)
        image.layoutParams = ViewGroup.LayoutParams(size, size)
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = fragment.items[position]
        val image = holder.itemView as ImageView
        if (item.drawable != null) {
            image.setImageDrawable(item.drawable)
        } else {
            image.setImageBitmap(item.bitmap)
        }
    }
}
