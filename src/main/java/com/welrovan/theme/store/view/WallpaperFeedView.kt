/*
 * Shows a two-column wallpaper feed and builds its list from the local wallpaper config. onCreate
 * and update launch their tasks on Dispatchers.IO inside the view's main scope, and each task is
 * followed by a LoadCompleteCallback; onDestroy cancels the scope. loadWallpapers collects up to
 * 20 wallpapers in a local list and then swaps them into items under a lock on that list.
 */
package com.welrovan.theme.store.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import beans.WallpaperBeans
import com.welrovan.theme.store.TabView
import common.LocalWallpaperLoader
import databinding.ItemThemeFeedBinding
import theme.shape.LoadCompleteCallback
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import storeview.WallpaperComparator
import storeview.WallpaperFeedAdapter
import storeview.WallpaperFeedCreateTask
import storeview.WallpaperFeedUpdateTask
import storeview.WallpaperSortKey

class WallpaperFeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : TabView(context, attrs, defStyleAttr), CoroutineScope {
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    val items = ArrayList<WallpaperBeans>()

    val adapter = WallpaperFeedAdapter(this)
    lateinit var binding: ItemThemeFeedBinding

    val columnCount: Int = 2

    val itemSpacing: Int

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_theme_feed, this, true)
        itemSpacing = context.resources.getDimension(R.dimen.store_divider_width).toInt()

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = adapter.layoutManager
        binding.recyclerView.addItemDecoration(adapter.itemDecoration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The callback runs once the task ends, whatever the outcome, including when onDestroy has
        // cancelled the scope.
        launch(Dispatchers.IO, block = WallpaperFeedCreateTask(this, null)).invokeOnCompletion(
            LoadCompleteCallback(
                this@WallpaperFeedView,
                3
            )
        )
    }

    override fun onDestroy() {
        scope.cancel()
    }

    override fun onResume() {}

    override fun update() {
        launch(Dispatchers.IO, block = WallpaperFeedUpdateTask(this, null)).invokeOnCompletion(
            LoadCompleteCallback(
                this@WallpaperFeedView,
                2
            )
        )
    }

    companion object {
        // Keeps the first six wallpapers after sorting, then six more, and fills up
        // to about 20 entries from the rest before shuffling.
        @JvmStatic
        fun loadWallpapers(view: WallpaperFeedView) {
            val ctx = view.context
            val info = LocalWallpaperLoader.getWallpaperConfig()
            val all = ArrayList<WallpaperBeans>()
            // A missing config leaves all empty, so items ends up cleared below.
            if (info == null) {

            } else {
                val allM: ArrayList<WallpaperBeans> = LocalWallpaperLoader.parseWallpapers(info)
                var prefix = java.util.ArrayList<WallpaperBeans>()
                var hot = java.util.ArrayList<WallpaperBeans>()
                var surplus = java.util.ArrayList<WallpaperBeans>()
                for (key in allM) {
                    prefix.add(key)
                    // prefix always keeps the six that sort first under WallpaperComparator. Each
                    // one pushed out fills hot up to six before later ones go to surplus.
                    if (prefix.size > 6) {
                        prefix.sortWith(WallpaperComparator(WallpaperSortKey(0)))
                        val first = prefix.removeAt(prefix.size - 1)
                        if (hot.size < 6) {
                            hot.add(first)
                        } else {
                            surplus.add(first)
                        }
                    }
                }

                all.addAll(prefix)
                all.addAll(hot)
                // prefix and hot hold at most 12 between them, so count is at least 8. Example: 30
                // wallpapers give 6 + 6 with 18 in surplus; 8 are taken and the 20 are shuffled,
                // so the sort decides only which wallpapers appear, not their order.
                var count = Math.max(1, 20 - all.size)
                var size: Int = surplus.size

                all.addAll(surplus.subList(0, Math.min(count, size)))
                Collections.shuffle(all)
            }
            // Building the list locally keeps the lock short. Code that also synchronizes on items
            // sees either the old or the new contents, never a half-filled list.
            synchronized(view.items) {
                view.items.run {
                    clear()
                    addAll(all)
                }
            }
        }

    }
}
