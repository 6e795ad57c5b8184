/*
 * Adapter for the store's wallpaper grid, with one cell per entry in host.wallpapers. Each bind
 * fills the count and badge, loads the thumbnail with Glide, and fixes up the layout params for a
 * staggered grid. It also recomputes whether the wallpaper is stored locally and wires two click
 * handlers to the host.
 */
package theme.shape

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import b6.WallpaperFeedItemViewBinding

import app.handlers.ActionClickListener
import app.handlers.DispatchClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.welrovan.theme.R

import common.LocalWallpaperLoader

import drawables.PlaceholderDrawable

class WallpaperFeedAdapter(val host: StoreTabFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return host.wallpapers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WallpaperViewHolder
        val item = host.wallpapers[position]
        val binding = viewHolder.binding as WallpaperFeedItemViewBinding

        // The count is turned into a String by concatenation so it is shown as text rather than
        // read as a resource id.
        binding.countText.text = "" + item.count
        binding.badge.visibility = if (item.showBadge) View.VISIBLE else View.GONE

        // Only a non-empty URL starts a load. PlaceholderDrawable fills the thumbnail until Glide
        // finishes.
        if (item.thumbnailUrl.isNotEmpty()) {
            // Throws if the fragment is no longer attached when a row binds.
            val context = host.context!!
            val drawableType = Glide.with(context).load(item.thumbnailUrl)
            val request = drawableType.placeholder(PlaceholderDrawable(binding.thumbnail)) as RequestBuilder<Drawable>
            request.into(binding.thumbnail)
        }

        // Existing params are copied into StaggeredGridLayoutManager params; with none, the cell
        // matches its parent in both directions.
        val layoutParams = if (binding.root.layoutParams != null) StaggeredGridLayoutManager.LayoutParams(binding.root.layoutParams)
        else StaggeredGridLayoutManager.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

        binding.root.layoutParams = layoutParams
        // Tapping the thumbnail hands this item to the host through ActionClickListener with kind
        // 2.
        binding.thumbnail.setOnClickListener(ActionClickListener(2, host, item))

        // Recomputed on every bind from the local check, overwriting item.isSelected, and then
        // shown as the selected or unselected icon.
        item.isSelected = LocalWallpaperLoader.isLocal(host.context, item.localUri)
        val icon = if (item.isSelected) R.drawable.selected else R.drawable.unselected
        binding.selectIcon.setImageResource(icon)

        // The select icon passes the item, this row's binding and the host to
        // DispatchClickListener with kind 1.
        binding.selectIcon.setOnClickListener(
            DispatchClickListener(
                item,
                1,
                binding,
                host
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(host.context)
        // Inflated through DataBindingUtil and cast so onBindViewHolder can reach the typed views.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.wallpaper_item, parent, false) as WallpaperFeedItemViewBinding

        return WallpaperViewHolder(binding)
    }

}
