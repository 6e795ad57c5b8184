package theme.shape

import com.welrovan.theme.store.view.ThemeFeedView

/** When a feed's load ends, kind 1 shows the theme feed's new items. */
class LoadCompleteCallback(val target: Any, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as ThemeFeedView).adapter.notifyDataSetChanged()
    }
}
