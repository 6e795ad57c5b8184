package theme.shape

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.R

/**
 * When a feed's load ends, its list shows the new items: kind 1 the theme feed's, kinds 2 and 3
 * the wallpaper feed's (whose load ends off the main thread, so the list is told on it).
 */
class LoadCompleteCallback(val target: Any, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val list = (target as View).findViewById<RecyclerView>(R.id.recycler_view)!!
        list.post { list.adapter?.notifyDataSetChanged() }
    }
}
