package app.handlers

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrovan.os14.launcher.R
import com.welrovan.theme.store.ThemeSearchMainActivity
import databinding.WallpaperFeedItemViewBinding

/** The wallpapers that a search finds, two a row, each with its like. */
class WallpaperSearchAdapter(@JvmField val activity: ThemeSearchMainActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val layoutManager = GridLayoutManager(activity, 2).apply { spanSizeLookup = ThemeSearchSpanLookup2(activity) }
    val spacingDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val half = activity.labelMargin / 2
            outRect.set(half, half, half, half)
        }
    }

    override fun getItemCount() = activity.filteredWallpapers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<WallpaperFeedItemViewBinding>(LayoutInflater.from(activity), R.layout.wallpaper_feed_item_view, parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = activity.filteredWallpapers[position]
        val binding = DataBindingUtil.getBinding<WallpaperFeedItemViewBinding>(holder.itemView)!!
        Glide.with(activity).load(item.thumbnailUrl).into(binding.thumbnail)
        binding.likeIcon.setImageResource(if (item.liked) R.drawable.theme_like_selected else R.drawable.theme_like_normal)
        binding.countView.text = item.likeCount.toString()
        binding.likeIcon.setOnClickListener(FavoriteClickListener(item, binding, this))
        binding.thumbnail.setOnClickListener(ActionClickListener2(0, this, item))
    }
}
