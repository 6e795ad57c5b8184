package app.handlers

import androidx.recyclerview.widget.RecyclerView
import databinding.ThemePreviewItemBinding2

class ThemePreviewViewHolder(val binding: ThemePreviewItemBinding2) : RecyclerView.ViewHolder(binding.root)
