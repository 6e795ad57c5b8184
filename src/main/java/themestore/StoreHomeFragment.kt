package themestore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import theme.shape.MineFragment
import theme.shape.ThemeFragment
import theme.shape.WallpaperFragment

/** The store's home: its theme, wallpaper and mine pages (0, 1, 2) in one pager. */
class StoreHomeFragment : Fragment() {
    class Binding(val viewPager: ViewPager)

    lateinit var binding: Binding

    fun switchTab(index: Int) {
        binding.viewPager.currentItem = index
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pager = ViewPager(inflater.context).apply { id = View.generateViewId() }
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 3
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> ThemeFragment()
                1 -> WallpaperFragment()
                else -> MineFragment()
            }
        }
        binding = Binding(pager)
        return pager
    }
}
