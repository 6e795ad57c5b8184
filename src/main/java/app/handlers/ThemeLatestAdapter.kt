/*
 * Binds the filtered theme list of the search activity into a two-column grid of cards. Each card
 * shows the theme's preview, badge, name, like count and heart. `filteredThemes` is the single
 * source for item count and per-position data, so the activity must notify this adapter when it
 * changes. The like count shown mixes the server value with a locally stored one. Taps are routed
 * to `DispatchClickListener` for the like button and `MultiClickListener` for the card.
 */
package app.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import launcher.clicks.MultiClickListener
import com.welrovan.theme.R
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.ThemeSearchMainActivity
import databinding.ThemeLatestViewItemBinding
import drawables.PlaceholderDrawable
import model.ThemeItem

class ThemeLatestAdapter(val activity: ThemeSearchMainActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Grid with 2 spans per row, using a span lookup that can widen some positions.
     */
    val layoutManager: GridLayoutManager
    val context: ThemeSearchMainActivity
    val spacingDecoration: GridSpacingDecoration

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ThemeLatestViewItemBinding>(
            LayoutInflater.from(context),
            R.layout.theme_latest_view_item,
            parent,
            false,
        )
        // `inflate` is declared nullable. `!!` makes a failed inflation throw here instead of
        // later.
        return BindingViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val bindingViewHolder = viewHolder as BindingViewHolder
        val j = bindingViewHolder.binding as ThemeLatestViewItemBinding
        val themeItem = activity.filteredThemes.get(i) as ThemeItem
        val previewUrl = themeItem.previewUrl
        val appContext = context
        // With no preview URL, the pending Glide request and the image are cleared, so a recycled
        // card doesn't keep the previous theme's picture.
        if (previewUrl != null) {
            val preview = j.preview
            Glide.with(appContext).load(themeItem.previewUrl).placeholder(PlaceholderDrawable(preview)).into(preview)
        } else {
            Glide.with(appContext).clear(j.preview)
            j.preview.setImageDrawable(null)
        }
        // 0x0 and 0x8 are `View.VISIBLE` and `View.GONE`, so a hidden badge takes no space.
        val previewVisibility: Int = if (themeItem.showBadge) 0x0 else 0x8
        j.badge.setVisibility(previewVisibility)
        var storedLikes = ThemeUtils.getLikeCount(appContext, themeItem.likeCount, themeItem.name)
        val serverLikes = themeItem.likeCount
        val delta = storedLikes - serverLikes
        // Fall back to the server count unless the stored one is equal or one ahead
        if (delta != 0 && delta != 1) {
            ThemeUtils.setLikeCount(appContext, serverLikes, themeItem.name)
            storedLikes = serverLikes
        }
        j.likeCountText.setText(storedLikes.toString())
        val liked = ThemeUtils.isLiked(appContext, themeItem.name)
        val imageView = j.likeIcon
        // The stored liked flag sets both the selected state and which heart drawable is shown.
        imageView.setSelected(liked)
        val heart = ThemeUtils.isLiked(appContext, themeItem.name)
        imageView.setImageResource(if (heart) R.drawable.ic_favorite else R.drawable.ic_favorite_border)
        j.nameText.setText(themeItem.name)
        // Kind 0 is the like/unlike branch. It gets the item and this card's binding so it can
        // update them in place.
        val likeClick = DispatchClickListener(
            this, 0,
            themeItem, j,
        )
        j.likeButton.setOnClickListener(likeClick)
        // Kind 1 opens the theme detail through this adapter's context.
        val preview = MultiClickListener(
            1, this, themeItem,
        )
        j.getRoot().setOnClickListener(preview)
    }

    override fun getItemCount(): Int {
        return activity.filteredThemes.size
    }

    /**
     * All rows share one layout, so the view type is always 0.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    init {
        layoutManager = GridLayoutManager(activity, 2)
        // `context` is the same object as `activity`. The spacing decoration is built here but not
        // attached by this class.
        context = activity
        spacingDecoration = GridSpacingDecoration(activity)
        layoutManager.setSpanSizeLookup(
            ThemeSearchSpanLookup(activity),
        )
    }
}
