package theme.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.handlers.ThemeClickListener2
import app.listeners.ClickDispatcher
import com.welrovan.theme.R
import com.welrovan.theme.store.config.ThemeConfigService
import com.welrovan.theme.store.view.ThemeFeedView
import fragments.BaseStoreFragment

/** The store hub's theme tab: the theme feed, on the theme config that it loads, its sort and the theme search. */
class ThemeFragment : BaseStoreFragment() {
    var feedView: ThemeFeedView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeConfigService.l(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.theme_fragment, container, false)
        feedView = view.findViewById(R.id.theme_feed)
        view.findViewById<View>(R.id.search_button)!!.setOnClickListener(ThemeClickListener2(this, 4))
        view.findViewById<View>(R.id.sort_button)!!.setOnClickListener(ClickDispatcher(this, 7))
        return view
    }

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
