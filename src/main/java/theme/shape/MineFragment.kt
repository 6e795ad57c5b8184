package theme.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.R
import com.welrovan.theme.store.TabView
import fragments.BaseStoreFragment

/** The store hub's mine tab: the user's themes. */
class MineFragment : BaseStoreFragment() {
    var themesView: TabView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ths_tab_item_theme, container, false) as TabView
        view.setCurrentPackage(ThemeUtils.getThemePackageName(requireContext()))
        view.setupView(savedInstanceState)
        themesView = view
        return view
    }

    /** Item 1 of the store's mine list is this page: it is shown again with its themes. */
    fun selectItem(index: Int) {
        if (index == 1) themesView?.onShown()
    }

    override fun onStart() {
        super.onStart()
        themesView?.refresh()
    }

    override fun onDestroyView() {
        themesView?.release()
        themesView = null
        super.onDestroyView()
    }
}
