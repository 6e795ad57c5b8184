package storeview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ActionClickListener4
import com.bumptech.glide.Glide
import com.welrovan.os14.launcher.R
import com.welrovan.theme.store.view.WallpaperFeedView
import databinding.WallpaperFeedItemViewBinding

/** The feed's wallpapers in a grid of the view's columns, each with its thumbnail and likes; a tap opens its detail. */
class WallpaperFeedAdapter(val view: WallpaperFeedView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val layoutManager by lazy { GridLayoutManager(view.context, view.columnCount) }

    val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
            val half = view.itemSpacing / 2
            outRect.set(half, half, half, half)
        }
    }

    override fun getItemCount() = view.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<WallpaperFeedItemViewBinding>(LayoutInflater.from(parent.context), R.layout.wallpaper_feed_item_view, parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = view.items[position]
        val binding = DataBindingUtil.getBinding<WallpaperFeedItemViewBinding>(holder.itemView)!!
        Glide.with(view).load(item.thumbnailUrl).into(binding.thumbnail)
        binding.likeIcon.setImageResource(if (item.liked) R.drawable.theme_like_selected else R.drawable.theme_like_normal)
        binding.countView.text = item.likeCount.toString()
        holder.itemView.setOnClickListener(ActionClickListener4(2, view, item))
    }
}
