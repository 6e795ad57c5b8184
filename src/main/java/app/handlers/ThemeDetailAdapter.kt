/*
 * Binds the activity's theme items into a two-column grid, loading each preview with Glide. Each
 * row's like count is reconciled with the count stored through ThemeUtils. The adapter also holds
 * the grid layout manager and a spacing decoration built from the activity and this adapter. Fresh
 * click listeners for the like button and the whole row are attached on every bind.
 */
package app.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.ThemeUtils
import com.bumptech.glide.Glide
import com.welrovan.theme.store.ThemeDetailActivity
import databinding.ThemeLatestViewItemBinding
import drawables.PlaceholderDrawable

class ThemeDetailAdapter(
    @JvmField val activity: ThemeDetailActivity,
    @JvmField val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val layoutManager = GridLayoutManager(context, 2)
    val itemDecoration = GridSpacingDecoration4(activity, this)

    override fun getItemCount(): Int = activity.items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ThemeDetailViewHolder).binding as ThemeLatestViewItemBinding
        val layoutParams = holder.itemView.layoutParams
        val item = activity.items[position]

        if (item.previewUrl != null) {
            val imageView = binding.preview
            Glide.with(activity).load(item.previewUrl).placeholder(PlaceholderDrawable(imageView)).into(imageView)
        } else {
            // Without a preview URL, the view's Glide request is cleared and the image emptied, so
            // a recycled row keeps no earlier item's picture.
            Glide.with(activity).clear(binding.preview)
            binding.preview.setImageDrawable(null)
        }

        binding.badge.visibility = if (item.showBadge) View.VISIBLE else View.GONE

        val storedLikes = ThemeUtils.getLikeCount(context, item.likeCount, item.name)
        // The stored count may exceed the item's own by at most one. For an item count of 10, a
        // stored 11 shows 11 and a stored 10 shows 10. A stored 15 or 9 is written back as 10, and
        // 10 is shown.
        val displayedLikes = item.likeCount + if (storedLikes != item.likeCount && storedLikes - item.likeCount != 1) {
            ThemeUtils.setLikeCount(context, item.likeCount, item.name)
            0
        } else {
            storedLikes - item.likeCount
        }

        binding.likeCountText.text = displayedLikes.toString()
        val isLiked = ThemeUtils.isLiked(context, item.name)
        // Both the selected state and the icon resource come from whether ThemeUtils records the
        // item as liked.
        binding.likeIcon.apply {
            isSelected = isLiked
            setImageResource(if (ThemeUtils.isLiked(this@ThemeDetailAdapter.context, item.name)) 2131231936 else 2131231935)
        }
        binding.nameText.text = item.name

        binding.likeButton.setOnClickListener(FavoriteClickListener2(this, item, binding))
        binding.getRoot().setOnClickListener(ActionClickListener4(0, this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, 2131559198, parent, false)
        return ThemeDetailViewHolder(binding as ThemeLatestViewItemBinding)
    }
}
