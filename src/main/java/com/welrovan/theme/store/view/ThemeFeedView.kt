/*
 * Shows a two-column theme feed in a RecyclerView and rebuilds the list behind it from the JSON
 * theme config. At construction the view wires in the adapter's layout manager and item decoration
 * and adds a top button. It runs its resume and update tasks in its own main-thread scope.
 * loadThemes turns each config entry into a ThemeItem and sorts it into prefix, hot or surplus
 * lists according to showAllThemes and sMainThemeCategory. It then writes the chosen entries into
 * items.
 */
package com.welrovan.theme.store.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.d
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.welrovan.theme.store.TabView
import com.welrovan.theme.store.config.ThemeConfigService
import databinding.ThemeFeedViewBinding
import theme.shape.CallbackDispatcher
import theme.shape.LoadCompleteCallback
import theme.shape.ThemeFragment
import java.io.File
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import model.ThemeItem
import storage.ThemeStorage
import storeview.FeedClickListener
import storeview.ThemeComparator
import storeview.ThemeFeedAdapter
import storeview.ThemeFeedResumeTask
import storeview.ThemeFeedScrollListener
import storeview.ThemeFeedUpdateTask
import storeview.ThemeSortKey
import utils.MathUtils

class ThemeFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : TabView(context, attrs, defStyleAttr), CoroutineScope {
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    val items = ArrayList<ThemeItem>()
    val adapter = ThemeFeedAdapter(this)
    lateinit var binding: ThemeFeedViewBinding
    val columnCount: Int = 2
    val itemSpacing: Int
    val actionButton: ImageView
    var loadCount = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ThemeFeedViewBinding>(inflater, R.layout.theme_feed_view, this, true)
        itemSpacing = context.resources.getDimension(R.dimen.store_divider_width).toInt()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = adapter.layoutManager
        binding.recyclerView.addItemDecoration(adapter.itemDecoration)

        // The top-button layout has to be inflated before the findViewById below, which looks for
        // R.id.top among this view's children; the !! throws if that id is not there.
        LayoutInflater.from(context).inflate(R.layout.item_wallpaper_feed_top, this, true)
        actionButton = findViewById<ImageView>(R.id.top)!!
        binding.recyclerView.addOnScrollListener(ThemeFeedScrollListener(this))

        actionButton.setOnClickListener(FeedClickListener(context, 0))
    }

    override fun onDestroy() {
        // Cancelling the scope's Job stops the running tasks, and any later launch from onResume
        // or update is cancelled at once.
        coroutineContext[Job]?.cancel()
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
    }

    override fun onResume() {
        // invokeOnCompletion runs the callback however the task ends, whether it finishes, fails
        // or is cancelled.
        launch(block = ThemeFeedResumeTask(this, null)).invokeOnCompletion(CallbackDispatcher(this, 3))
    }

    override fun update() {
        launch(block = ThemeFeedUpdateTask(this, null)).invokeOnCompletion(LoadCompleteCallback(this, 1))
    }

    companion object {
        // Rebuilds the feed from the theme config: the "latest" themes first, then the rest
        // ordered by the main categories or filled up to about 20 entries.
        @JvmStatic
        fun loadThemes(view: ThemeFeedView) {
            val items = view.items
            // The list is cleared before the config is read, so a missing config or a missing
            // "themes" array leaves the feed empty. A malformed config string makes JSONObject
            // throw after this clear.
            items.clear()
            val config = ThemeConfigService.getThemeConfig()
            val prefix = ArrayList<ThemeItem>()
            val hot = ArrayList<ThemeItem>()
            val surplus = ArrayList<ThemeItem>()
            if (config != null) {
                val themes = JSONObject(config).optJSONArray("themes")
                if (themes != null) {
                    for (i in 0 until themes.length()) {
                        // Each entry must be a JSON object, and every tag or category value must
                        // be a string; otherwise a cast throws ClassCastException and the rest of
                        // the list is never built.
                        val json = themes.get(i) as JSONObject
                        val item = ThemeItem()
                        val tags = item.tags
                        val previews = item.previews
                        // The opt getters don't throw for absent keys: missing numbers read as 0
                        // (NaN for zip_size), and prime is true only when prime_tag is exactly 1.
                        item.name = json.optString("theme_name")
                        item.dir = ThemeStorage.themeDir
                        item.themeId = json.optInt("theme_id")
                        item.likeCount = json.optInt("theme_like")
                        item.size = json.optDouble("zip_size")
                        item.prime = json.optInt("prime_tag") == 1
                        val previewArray = json.optJSONArray("theme_preview")
                        if (previewArray != null) {
                            for (j in 0 until previewArray.length()) {
                                // Uri.encode leaves the listed characters unescaped, so URL
                                // separators such as : / ? & = survive and % sequences that are
                                // already encoded are not encoded again.
                                previews.add(Uri.encode(previewArray.getString(j), "-![.:/,%?&=]"))
                            }
                        }
                        if (d.t(previews)) {
                            item.previewUrl = previews[0]
                        }
                        val tagArray = json.optJSONArray("tag_category")
                        if (tagArray != null) {
                            for (j in 0 until tagArray.length()) {
                                // tags gets both tag_category and category_name values; the
                                // main-category match below searches this combined list.
                                tags.add(tagArray.get(j) as String)
                            }
                        }
                        val categoryArray = json.optJSONArray("category_name")
                        if (categoryArray != null) {
                            for (j in 0 until categoryArray.length()) {
                                tags.add(categoryArray.get(j) as String)
                                if (j == 0) {
                                    // Only the first category_name becomes category, which
                                    // the "latest" check reads.
                                    item.category = categoryArray.get(j) as String
                                }
                            }
                        }
                        item.zipUrl = Uri.encode(json.optString("zip_url"), "-![.:/,%?&=]")
                        item.ready = true
                        item.packageName = "com.welrovan.theme." + item.name
                        // strip the "com.welrovan.theme." prefix
                        val fileName = item.packageName.substring(19)
                        // fileName equals item.name, since the prefix stripped above is exactly
                        // what was prepended. installed is only ever set to true here.
                        if (File(MathUtils.getFilePath(item.dir, fileName)).exists()) {
                            item.installed = true
                        }
                        // With showAllThemes, or with main categories present, every theme reaches
                        // surplus. With no categories, only themes whose category contains
                        // "latest" in any case are kept, and the continue skips all the others.
                        if (!ThemeFragment.showAllThemes) {
                            val categories = KKStoreTabHostActivity.sMainThemeCategory
                            if (categories.isEmpty()) {
                                if (item.category?.contains("latest", true) == true) {
                                    prefix.add(item)
                                    // When a seventh latest theme arrives, prefix is sorted and
                                    // the one that sorts last is pushed out: it fills hot up to
                                    // six, then goes to surplus. So prefix always holds the six
                                    // that sort first, and it stays in JSON order while there are
                                    // six or fewer.
                                    if (prefix.size > 6) {
                                        prefix.sortWith(ThemeComparator(ThemeSortKey()))
                                        val last = prefix.removeAt(prefix.size - 1)
                                        if (hot.size < 6) {
                                            hot.add(last)
                                            continue
                                        }
                                        surplus.add(last)
                                    }
                                }
                                continue
                            }
                        }
                        surplus.add(item)
                    }
                    // With main categories present, prefix and hot are still empty here, because
                    // those themes all went to surplus.
                    items.addAll(prefix)
                    items.addAll(hot)
                    if (ThemeFragment.showAllThemes) {
                        items.addAll(surplus)
                    } else {
                        val categories = KKStoreTabHostActivity.sMainThemeCategory
                        if (!categories.isEmpty()) {
                            val matched = ArrayList<ThemeItem>()
                            for (category in categories) {
                                val found = ArrayList<ThemeItem>()
                                for (theme in surplus) {
                                    // A theme that matches several categories is taken only once,
                                    // under the first category in sMainThemeCategory that it
                                    // matches.
                                    if (theme.tags.contains(category) && !matched.contains(theme)) {
                                        found.add(theme)
                                    }
                                }
                                matched.addAll(found)
                            }
                            // Matched themes are shuffled and moved to the front of surplus, with
                            // the unmatched ones after them in JSON order. Example: 8 matches
                            // among 30 themes give 8 shuffled matches followed by the first 12
                            // unmatched.
                            Collections.shuffle(matched)
                            surplus.removeAll(matched)
                            surplus.addAll(0, matched)
                            items.clear()
                            items.addAll(surplus.take(20))
                        } else {
                            // Here surplus only holds latest themes pushed past prefix and hot.
                            // Example: 15 latest themes give prefix 6, hot 6 and surplus 3; max(1,
                            // 20 - 12) is 8, min(8, 3) takes all 3, and shuffling then drops the
                            // sorted order.
                            items.addAll(surplus.subList(0, Math.min(Math.max(1, 20 - items.size), surplus.size)))
                            Collections.shuffle(items)
                        }
                    }
                }
            }
        }
    }
}
