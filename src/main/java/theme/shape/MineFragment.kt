package theme.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.handlers.ImagePagerAdapter
import com.bumptech.glide.e_2
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.MineWallpaperView
import com.welrovan.theme.store.R
import com.welrovan.theme.store.TabView
import com.welrovan.theme.store.ThemeTab
import fragments.BaseStoreFragment

/** The store hub's mine tab: the user's themes (item 0) and wallpapers (item 1), under a tab strip. */
class MineFragment : BaseStoreFragment() {
    var themesView: TabView? = null
    var wallpaperView: MineWallpaperView? = null
    var pager: ViewPager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.activity_theme_store_mine, container, false)
        val view = inflater.inflate(R.layout.ths_tab_item_theme, null) as TabView
        view.setCurrentPackage(ThemeUtils.getThemePackageName(requireContext()))
        view.setupView(savedInstanceState)
        themesView = view
        val wallpapers = MineWallpaperView(requireActivity(), null)
        wallpapers.setupView(savedInstanceState)
        wallpaperView = wallpapers
        val tab = root.findViewById<ThemeTab>(R.id.psts_tab)!!
        tab.addTab(0, getString(R.string.theme)) { selectItem(0) }
        tab.addTab(1, getString(R.string.wallpaper), e_2(this, 7))
        val pages = root.findViewById<ViewPager>(R.id.vp_page)!!
        pages.adapter = ImagePagerAdapter(arrayListOf(view, wallpapers))
        pages.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = tab.updateTabTextColor(position)
        })
        tab.bindViewPager(pages)
        tab.updateTabTextColor(0)
        pager = pages
        return root
    }

    /** Shows item [index]: 0 the themes, 1 the wallpapers. */
    fun selectItem(index: Int) {
        pager?.currentItem = index
    }

    override fun onStart() {
        super.onStart()
        themesView?.refresh()
    }

    override fun onDestroyView() {
        themesView?.release()
        wallpaperView?.release()
        themesView = null
        wallpaperView = null
        pager = null
        super.onDestroyView()
    }
}
