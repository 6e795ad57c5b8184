/*
 * Shows the activity's cached themes in a four-column vertical grid with reverse layout. Each cell
 * is a square sized from the screen width and shows the theme's title and its custom icon, or the
 * default icon when there is none.
 */
package app.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.store.ThemePreviewActivity
import databinding.ThemePreviewItemBinding2

class ThemePreviewAdapter(
    val activity: ThemePreviewActivity,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val spacing = ThemePreviewSpacing(activity)
    val layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, true)

    override fun getItemCount(): Int = ThemePreviewActivity.cachedThemes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutParams = (holder as ThemePreviewViewHolder).itemView.layoutParams
        // Four cells fill 90% of the screen width. On a screen 1080 px wide, that is 972 px, so
        // each cell is 243 px square.
        val widthPixels = (activity.displayMetrics.widthPixels * 0.9).toInt()
        val sizePerItem = (widthPixels / 4.0).toInt()
        layoutParams.width = sizePerItem
        layoutParams.height = sizePerItem
        holder.itemView.layoutParams = layoutParams

        val binding = holder.binding
        binding.titleView.setText(ThemePreviewActivity.cachedThemes[position].title)

        val bitmap = ThemePreviewActivity.cachedThemes[position].customIcon
        // The custom icon wins whenever it is non-null; otherwise the default icon is shown.
        binding.iconView.setImageBitmap(if (bitmap != null) {
            ThemePreviewActivity.cachedThemes[position].customIcon
        } else {
            ThemePreviewActivity.cachedThemes[position].defaultIcon
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, 2131559211, parent, false)
        return ThemePreviewViewHolder(binding as ThemePreviewItemBinding2)
    }
}
