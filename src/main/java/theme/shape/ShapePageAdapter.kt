/*
 * Splits the fragment's shape list into ViewPager2 pages of columns × rows items. Each page is a
 * grid RecyclerView with its own ShapeRowAdapter, which is told the page it shows.
 */
package theme.shape

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welrovan.theme.R

class ShapePageAdapter(val fragment: ShapePickerFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        val size = fragment.shapes.size
        val page = (fragment.columns * fragment.rows)
        // Ceiling division: 8 per page and 31 shapes gives 3 full pages plus 7 left over, so 4
        // pages. This matches the dot count built in ShapePickerFragment.
        var count = size / page
        if (size % page > 0) {
            count++
        }
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ShapePageViewHolder
        // A new ShapeRowAdapter is built on every bind, so a recycled holder never keeps an
        // earlier page index.
        val adapter = ShapeRowAdapter(fragment)
        adapter.pageIndex = position
        holder.recyclerView.adapter = adapter
        holder.recyclerView.layoutManager = GridLayoutManager(fragment.activity, fragment.columns, RecyclerView.VERTICAL, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val recyclerView = LayoutInflater.from(fragment.activity).inflate(R.layout.shape_page_item, parent, false) as RecyclerView
        return ShapePageViewHolder(recyclerView)
    }
}
