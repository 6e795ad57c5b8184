package theme.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrovan.theme.store.view.WallpaperFeedView
import fragments.BaseStoreFragment

/** The store hub's wallpaper tab: the wallpaper feed, on the wallpaper config that it loads. */
class WallpaperFragment : BaseStoreFragment() {
    var feedView: WallpaperFeedView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WallpaperFeedView(requireContext(), null).also {
            feedView = it
            it.onCreate(savedInstanceState)
        }

    override fun onDestroyView() {
        feedView?.onDestroy()
        feedView = null
        super.onDestroyView()
    }
}
