package app.handlers

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrovan.theme.store.ThemeDetailActivity
import common.DisplayUtils

/** The theme detail's row of previews, each most of the list's width. */
class ThemeAdapter2(val activity: ThemeDetailActivity, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val edgeSpacing = DisplayUtils.dpToPx(context, 24f)
    val itemSpacing = DisplayUtils.dpToPx(context, 6f)
    val itemDecoration = EdgeSpacingDecoration(this)

    override fun getItemCount(): Int = activity.dataBean.previews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(context)
        image.layoutParams = RecyclerView.LayoutParams(parent.width * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Glide.with(activity).load(activity.dataBean.previews[position]).into(holder.itemView as ImageView)
    }
}
