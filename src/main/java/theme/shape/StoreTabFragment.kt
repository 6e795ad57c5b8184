package theme.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks.MultiCallback
import app.handlers.MultiActionClickListener
import beans.WallpaperBeans
import com.welrovan.theme.R
import com.welrovan.theme.store.RippleView
import databinding.LayoutWpDetailFragmentBinding
import fragments.BaseStoreFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A store wallpaper's page (argument wallpaper_data): its likes, and below them the store's
 * wallpapers of its category in a staggered grid (its top button goes back to the first).
 */
class StoreTabFragment : BaseStoreFragment(), CoroutineScope by MainScope() {
    private var wallpaper: WallpaperBeans? = null
    private var pageBinding: LayoutWpDetailFragmentBinding? = null
    val wallpapers = ArrayList<WallpaperBeans>()

    fun getBean(): WallpaperBeans = wallpaper!!

    fun getBinding(): LayoutWpDetailFragmentBinding = pageBinding!!

    /** Shows tab [index] of the page's wallpapers: the list scrolls to that wallpaper. */
    fun selectTab(index: Int) {
        pageBinding?.recyclerView?.scrollToPosition(index)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        wallpaper = requireArguments().getSerializable("wallpaper_data") as WallpaperBeans
        val binding = DataBindingUtil.inflate<LayoutWpDetailFragmentBinding>(inflater, R.layout.layout_wp_detail_fragment, container, false)
        pageBinding = binding
        binding.likeButton.setImageResource(if (getBean().liked) R.drawable.theme_preview_liked else R.drawable.theme_preview_like)
        binding.likeCountView.text = getBean().likeCount.toString()
        binding.likeButton.setOnClickListener(MultiActionClickListener(this, 8))
        binding.root.findViewById<RippleView>(R.id.top_button)!!.completeListener = MultiCallback(this, 10)
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = WallpaperFeedAdapter(this)
        CallbackDispatcher(this, 0).invoke(null)
        return binding.root
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
