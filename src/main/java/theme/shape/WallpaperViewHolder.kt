package theme.shape

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A cell of a store page's wallpaper grid, with its binding. */
class WallpaperViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
