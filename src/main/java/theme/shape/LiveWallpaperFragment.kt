package theme.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.handlers.ActionClickListener5
import app.listener.DelegatingHolder
import com.liveeffectlib.category.CategoryRecycleView
import com.liveeffectlib.wallpaper.WallpaperItem
import com.welrovan.theme.R
import fragments.BaseStoreFragment
import livewallpaper.LiveWallpaperLoader

/**
 * The store hub's live wallpaper tab: the store's live wallpapers by category, in the sort that
 * its sort button chose.
 */
class LiveWallpaperFragment : BaseStoreFragment() {
    @JvmField
    val wallpapers = ArrayList<Any>()

    @JvmField
    val categories = ArrayList<Any>()

    @JvmField
    var categoryView: CategoryRecycleView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.live_wallpaper_fragment, container, false)
        categoryView = view.findViewById(R.id.category_view)
        view.findViewById<View>(R.id.sort_button)!!.setOnClickListener(ActionClickListener5(this, 3))
        LiveWallpaperLoader.loadCategories(requireContext(), DelegatingHolder(this, 17))
        return view
    }

    override fun onDestroyView() {
        categoryView = null
        super.onDestroyView()
    }

    companion object {
        /** Puts the tab's wallpapers in the chosen sort and shows them so. */
        @JvmStatic
        fun sortWallpapers(fragment: LiveWallpaperFragment, wallpapers: ArrayList<Any>, mode: Int) {
            com.welrovan.theme.store.LiveWallpaperActivity.sortWallpapers(null, wallpapers, mode)
            fragment.categoryView?.setItems(wallpapers, fragment.categories)
        }

        /** Marks the wallpapers whose names are among the saved ones as downloaded. */
        @JvmStatic
        fun updateSavedState(fragment: LiveWallpaperFragment, wallpapers: ArrayList<Any>, saved: ArrayList<String>) {
            for (item in wallpapers) {
                if (item is WallpaperItem) {
                    item.isDownloaded = saved.contains(item.wallpaperName)
                }
            }
        }
    }
}
