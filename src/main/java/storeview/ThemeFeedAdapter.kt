package storeview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ActionClickListener3
import app.handlers.ClickHandler
import com.bumptech.glide.Glide
import com.welrovan.os14.launcher.R
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.view.ThemeFeedView
import databinding.ThemeLatestViewItemBinding
import model.ThemeItem

/** The feed's themes in a grid, and a last cell across the grid that leads to all themes. */
class ThemeFeedAdapter(val view: ThemeFeedView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // the feed's list is rebuilt off the main thread, so the grid shows the copy taken when it is told of a change
    private var shown: List<ThemeItem> = emptyList()

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                shown = ArrayList(view.items)
            }
        })
    }

    val layoutManager by lazy {
        GridLayoutManager(view.context, view.columnCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (position == shown.size) spanCount else 1
            }
        }
    }

    val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
            val half = view.itemSpacing / 2
            outRect.set(half, half, half, half)
        }
    }

    override fun getItemCount() = shown.size + 1

    override fun getItemViewType(position: Int) = if (position == shown.size) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 1) R.layout.theme_more_item else R.layout.theme_latest_view_item
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == shown.size) {
            holder.itemView.setOnClickListener(ActionClickListener3(view, 9))
            return
        }
        val item = shown[position]
        val binding = DataBindingUtil.getBinding<ThemeLatestViewItemBinding>(holder.itemView)!!
        Glide.with(view).load(item.previewUrl).into(binding.preview)
        binding.badge.visibility = if (item.showBadge) View.VISIBLE else View.GONE
        binding.nameText.text = item.name
        binding.likeCountText.text = ThemeUtils.getLikeCount(view.context, item.likeCount, item.name).toString()
        binding.likeIcon.isSelected = ThemeUtils.isLiked(view.context, item.name)
        holder.itemView.setOnClickListener(ClickHandler(item, view))
    }
}
