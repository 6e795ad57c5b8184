package app.handlers

import androidx.recyclerview.widget.RecyclerView
import databinding.ThemeLatestViewItemBinding

class ThemeDetailViewHolder(val binding: ThemeLatestViewItemBinding) : RecyclerView.ViewHolder(binding.root)
