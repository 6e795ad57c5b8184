package theme.shape

import androidx.recyclerview.widget.RecyclerView

class ShapePageViewHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView)
