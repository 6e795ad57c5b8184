package storeview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.theme.store.view.ThemeFeedView

/** The feed's search button leaves the way while the feed scrolls down and comes back up. */
class ThemeFeedScrollListener(val view: ThemeFeedView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            view.actionButton.visibility = View.GONE
        } else if (dy < 0) {
            view.actionButton.visibility = View.VISIBLE
        }
    }
}
