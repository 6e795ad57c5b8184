package theme.shape

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.wallpaper.module.PrimeHelper
import com.welrovan.theme.R
import databinding.IconShapeItemBinding

/** One page of the shape picker: its shapes, the chosen one marked; a tap chooses a shape. */
class ShapeRowAdapter(val fragment: ShapePickerFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var pageIndex = 0

    private val first get() = pageIndex * fragment.columns * fragment.rows

    override fun getItemCount() = minOf(fragment.columns * fragment.rows, fragment.shapes.size - first)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<IconShapeItemBinding>(LayoutInflater.from(parent.context), R.layout.icon_shape_item, parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = first + position
        val item = fragment.shapes[index]
        val binding = DataBindingUtil.getBinding<IconShapeItemBinding>(holder.itemView)!!
        if (item.drawable != null) {
            binding.shapeImage.setImageDrawable(item.drawable)
        } else {
            binding.shapeImage.setImageResource(item.drawableRes)
        }
        binding.shapeName.text = item.name
        holder.itemView.isSelected = index == fragment.selectedIndex
        holder.itemView.setOnClickListener {
            fragment.selectedIndex = index
            fragment.config!!.selectedShapeIndex = index
            fragment.config!!.shape = PrimeHelper.shapeFromName(item.key)
            fragment.updateEnabled("hasShape")
            fragment.binding.shapePager.adapter?.notifyDataSetChanged()
            fragment.loadBitmaps()
        }
    }
}
