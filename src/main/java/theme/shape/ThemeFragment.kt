package theme.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrovan.theme.store.config.ThemeConfigService
import com.welrovan.theme.store.view.ThemeFeedView
import fragments.BaseStoreFragment

/** The store hub's theme tab: the theme feed, on the theme config that it loads. */
class ThemeFragment : BaseStoreFragment() {
    var feedView: ThemeFeedView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeConfigService.l(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeFeedView(requireContext(), null).also { feedView = it }

    /** Shows tab [index] of the feed: the feed scrolls to that row. */
    fun selectTab(index: Int) {
        feedView?.binding?.recyclerView?.smoothScrollToPosition(index)
    }

    override fun onResume() {
        super.onResume()
        feedView?.onResume()
    }

    override fun onDestroyView() {
        feedView?.onDestroy()
        feedView = null
        super.onDestroyView()
    }

    companion object {
        /** The feed lists every theme of the config instead of its picks. */
        @JvmField
        var showAllThemes = false

        @JvmField
        var testMode = false
    }
}
