/*
 * Runs a search screen for themes or wallpapers, picked by the "extra_tab" extra, which defaults
 * to "theme". onCreate starts ThemeSearchLoadCoroutine on IO, then parses a labels config from
 * ThemeConfigService or WpaperConfigService into FlowLayout filter groups and attaches the
 * matching adapter. Each edit of the search box runs afterTextChanged. It refills filteredThemes
 * or filteredWallpapers with items that have a label containing the text, ignoring case, then
 * notifies the current adapter. The companion's loadThemes turns the themes config into ThemeItem
 * objects and appends some of them to themeList under a lock on that list. That same lock guards
 * the snapshot in afterTextChanged, so loading and searching can overlap.
 */
package com.welrovan.theme.store

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.handlers.ActionClickListener
import app.handlers.MultiActionClickListener
import app.handlers.ThemeClickListener2
import app.handlers.ThemeLatestAdapter
import app.handlers.ThemeSearchLoadCoroutine
import app.handlers.WallpaperSearchAdapter
import beans.WallpaperBeans
import com.bumptech.glide.d
import com.welrovan.theme.store.config.ThemeConfigService
import com.welrovan.theme.store.config.WpaperConfigService
import com.welrovan.theme.store.util.FlowLayout
import com.midelor.ToolbarActivity
import databinding.ThemeLibSearchLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import model.ThemeItem
import org.json.JSONArray
import org.json.JSONObject
import storage.ThemeStorage
import java.io.File
import kotlin.coroutines.CoroutineContext

class ThemeSearchMainActivity : ToolbarActivity(), TextWatcher, CoroutineScope {
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var binding: ThemeLibSearchLayoutBinding

    private lateinit var mLabelStyle: List<String>
    private lateinit var mLabelShape: List<String>
    private lateinit var mLabelColor: List<String>
    private lateinit var mLabelLife: List<String>
    var labelMargin = 0

    /**
     * "theme" selects the theme branch; any other value gets the wallpaper branch everywhere it is
     * tested.
     */
    lateinit var tab : String

    /**
     * Rebuilt on every text change, and also emptied at the start of loadThemes.
     */
    @JvmField
    val filteredThemes = ArrayList<ThemeItem>()
    /**
     * Appended to by loadThemes and read by afterTextChanged, both inside synchronized(themeList).
     */
    val themeList = ArrayList<ThemeItem>()

    val wallpaperList = ArrayList<WallpaperBeans>()

    /**
     * Both adapters are built with the activity, but onCreate attaches only the one matching tab.
     */
    private val themeAdapter = ThemeLatestAdapter(this)
    private val wallpaperAdapter = WallpaperSearchAdapter(this)

    @JvmField
    val filteredWallpapers = ArrayList<WallpaperBeans>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.theme_lib_search_layout)
        tab = intent.getStringExtra("extra_tab") ?: "theme"
        labelMargin = resources.getDimension(R.dimen.margin_large).toInt()
        binding.backButton.setOnClickListener(MultiActionClickListener(this, 2))
        binding.clearButton.setOnClickListener(ThemeClickListener2(this, 1))
        // Loading runs on IO alongside the rest of onCreate, so the lists may still be filling
        // while the user types.
        launch(Dispatchers.IO, block = ThemeSearchLoadCoroutine(this))
        binding.searchInput.addTextChangedListener(this)
        if (tab == "theme") {
            var config: String? = null
            // A failing config call leaves config null, and then no label groups are set up.
            try {
                config = ThemeConfigService.getThemeLabelsConfig()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (config != null) {
                try {
                    val json = JSONObject(config)
                    val data = json.getJSONObject("data")
                    val styleJArr = data.getJSONArray("Style")
                    val shapeJArr = data.getJSONArray("Shape")
                    val colorJArr = data.getJSONArray("Color")
                    val lifeJArr = data.getJSONArray("Life")
                    mLabelStyle = toStringList(styleJArr)
                    mLabelShape = toStringList(shapeJArr)
                    mLabelColor = toStringList(colorJArr)
                    mLabelLife = toStringList(lifeJArr)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                // mLabelLife is assigned last, so it is initialized only if all four parses
                // succeeded; a failure anywhere leaves every group empty.
                if (::mLabelLife.isInitialized) {
                    addLabels(mLabelStyle as ArrayList<String>, binding.popFilterStyleFl)
                    addLabels(mLabelShape as ArrayList<String>, binding.popFilterShapeFl)
                    addLabels(mLabelColor as ArrayList<String>, binding.popFilterColorFl)
                    addLabels(mLabelLife as ArrayList<String>, binding.popFilterLifeFl)
                }
                // The theme tab has four label groups, so the fifth container is hidden.
                binding.popFilterOtherFl.visibility = View.GONE
            }

            binding.searchResults.adapter = themeAdapter
            binding.searchResults.layoutManager = themeAdapter.layoutManager

            binding.searchResults.addItemDecoration(themeAdapter.spacingDecoration)

        } else {
            var config: String? = null
            try {
                config = WpaperConfigService.getWallpaperLabelsConfig()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (config != null) {
                // Null lists reach addLabels, which hides their container, so a parse failure
                // hides that group and all later ones.
                var categoryLabels: ArrayList<String>? = null
                var styleLabels: ArrayList<String>? = null
                var colorLabels: ArrayList<String>? = null
                var festivalLabels: ArrayList<String>? = null
                var otherLabels: ArrayList<String>? = null
                // lists are filled in order; on a failure the remaining ones stay null
                try {
                    val json = JSONObject(config)
                    val data = json.getJSONObject("data")
                    val catJArr = data.getJSONArray("category")
                    val styleJArr = data.getJSONArray("Style")
                    val colorJArr = data.getJSONArray("Color")
                    val festivalJArr = data.getJSONArray("Festival")
                    val otherJArr = data.getJSONArray("Other")
                    categoryLabels = toStringList(catJArr)
                    styleLabels = toStringList(styleJArr)
                    colorLabels = toStringList(colorJArr)
                    festivalLabels = toStringList(festivalJArr)
                    otherLabels = toStringList(otherJArr)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                addLabels(categoryLabels, binding.popFilterStyleFl)
                // The wallpaper tab reuses the theme layout's groups. The style container holds
                // categories, the shape container holds styles, and the life container holds
                // festivals, so those titles are replaced. The color group keeps its title.
                binding.popFilterStyleTitle.text = getString(R.string.theme_wallpaper_category)
                addLabels(styleLabels, binding.popFilterShapeFl)
                binding.popFilterShapeTitle.text = "Style"
                addLabels(colorLabels, binding.popFilterColorFl)
                addLabels(festivalLabels, binding.popFilterLifeFl)
                binding.popFilterLifeTitle.text = "Festival"
                addLabels(otherLabels, binding.popFilterOtherFl)
                binding.popFilterOtherTitle.text = "Other"
            }

            binding.searchResults.adapter = wallpaperAdapter
            binding.searchResults.layoutManager = wallpaperAdapter.layoutManager

            binding.searchResults.addItemDecoration(wallpaperAdapter.spacingDecoration)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Rebuilds a FlowLayout with one styled, animated TextView per label. Null hides the
     * container; an empty list clears it but leaves it visible.
     */
    fun addLabels(labels: ArrayList<String>?, container: FlowLayout) {
        if (labels == null) {
            container.visibility = View.GONE
            return
        }
        val padH = resources.getDimension(R.dimen.margin_normal).toInt()
        val padV = resources.getDimension(R.dimen.margin_medium).toInt()
        val margin = resources.getDimension(2131166781).toInt()
        val marginLP = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        marginLP.setMargins(0, 0, margin, margin)

        // Old children are removed so calling this again replaces labels rather than adding to
        // them.
        container.removeAllViews()
        labels.forEachIndexed { index, s ->
            val child = TextView(this)
            child.textSize = 14f
            child.text = s
            child.maxEms = 10
            child.setSingleLine()
            child.setTextColor(Color.rgb(66, 66, 66))
            child.setPadding(padH, padV, padH, padV)
            child.layoutParams = marginLP
            // The background is chosen by which container this is; popFilterOtherFl matches none
            // of these branches, so its labels get no background.
            if (container == binding.popFilterStyleFl) {
                child.setBackgroundResource(R.drawable.theme_label_content)
            } else if (container == binding.popFilterShapeFl) {
                child.setBackgroundResource(R.drawable.theme_label_shape)
            } else if (container == binding.popFilterColorFl) {
                child.setBackgroundResource(R.drawable.theme_label_color)
            } else if (container == binding.popFilterLifeFl) {
                child.setBackgroundResource(R.drawable.theme_label_life)
            }
            // Each label grows from zero to full size and then holds. The duration rises by 80 ms
            // per position: index 0 takes 600 ms and index 5 takes 1000 ms, so labels finish one
            // after another.
            val scaleX = ObjectAnimator.ofFloat(child, "scaleX", 0f, 1f, 1f)
            val scaleY = ObjectAnimator.ofFloat(child, "scaleY", 0f, 1f, 1f)
            val anim = AnimatorSet()
            anim.play(scaleX).with(scaleY)
            anim.duration = (600 + index * 80).toLong()
            anim.start()
            // The listener receives the label view itself, which is how a tap knows its text.
            child.setOnClickListener(ActionClickListener(0, this, child))
            container.addView(child)
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Both result lists are cleared whichever tab is active, so stale hits never show.
        filteredThemes.clear()
        filteredWallpapers.clear()
        // Empty text returns to the filter groups and hides the results and the clear button.
        if (s.isEmpty()) {
            binding.filterLayout.visibility = View.VISIBLE
            binding.clearButton.visibility = View.GONE
            binding.searchResults.visibility = View.GONE
        } else {
            if (tab == "theme") {
                val result = ArrayList<ThemeItem>()
                // The copy is taken under the lock, so loadThemes can keep appending while this
                // loop runs. A theme is added once, at its first matching category: typing "neo"
                // matches a category "Neon".
                synchronized(themeList) { themeList.toList() }.forEach { theme ->
                    for (label in theme.categories) {
                        if (label.contains(s, true)) {
                            result.add(theme)
                            break
                        }
                    }
                }
                filteredThemes.addAll(result)
                binding.searchResults.visibility = View.VISIBLE
                binding.filterLayout.visibility = View.GONE
            } else {
                val result = ArrayList<WallpaperBeans>()
                // Same match rule over each wallpaper's tags.
                wallpaperList.toList().forEach { beans ->
                    for (label in beans.tags) {
                        if (label.contains(s, true)) {
                            result.add(beans)
                            break
                        }
                    }
                }
                filteredWallpapers.addAll(result)
                binding.filterLayout.visibility = View.GONE
                binding.searchResults.visibility = View.VISIBLE
            }
            binding.clearButton.visibility = View.VISIBLE
        }

        // Only the attached adapter is notified; adapter is null-safe here.
        binding.searchResults.adapter?.notifyDataSetChanged()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // nothing
    }


    companion object {

        const val DEFAULT_TAB_INDEX = 0

        @JvmStatic
        fun loadThemes(activity: ThemeSearchMainActivity) {
            // Only filteredThemes is cleared; accepted themes are appended to themeList. A missing
            // config or a missing "themes" array returns early, and malformed JSON throws to the
            // caller.
            activity.filteredThemes.clear()
            val config = ThemeConfigService.getThemesConfig() ?: return
            val json = JSONObject(config)
            val themes = json.optJSONArray("themes") ?: return
            val count = themes.length()
            for (i in 0 until count) {
                // Each array element must be a JSON object, or the cast throws.
                val item = themes.get(i) as JSONObject
                val theme = ThemeItem()
                theme.name = item.optString("theme_name")
                theme.dir = ThemeStorage.themeDir
                theme.themeId = item.optInt("theme_id")
                theme.likeCount = item.optInt("theme_like")
                theme.size = item.optDouble("zip_size")
                theme.prime = item.optInt("prime_tag") == 1
                val preview = item.optJSONArray("theme_preview")
                if (preview != null) {
                    for (n in 0 until preview.length()) {
                        // Uri.encode leaves the listed characters alone, so URL punctuation such
                        // as ":", "/", "?", "&", "=" and "%" survives, while other unsafe
                        // characters are escaped: "a b.png" becomes "a%20b.png".
                        theme.previews.add(
                            Uri.encode(
                                preview.getString(n),
                                "-![.:/,%?&=]"
                            )
                        )
                    }
                }
                if ( d.t(theme.previews)) {
                    theme.previewUrl = theme.previews[0]
                }
                // categories merges tag_category and category_name, and is what the search matches
                // against.
                val tagCats = item.optJSONArray("tag_category")
                if (tagCats != null) {
                    for (j in 0 until tagCats.length()) {
                        theme.categories.add(tagCats.get(j) as String)
                    }
                }
                // Only the first category_name entry becomes category; without that array category
                // is not set here, and the "latest" test below fails.
                val cats = item.optJSONArray("category_name")
                if (cats != null) {
                    for (j in 0 until cats.length()) {
                        theme.categories.add(cats.get(j) as String)
                        if (j == 0) {
                            theme.category = cats.get(j) as String
                        }
                    }
                }
                // The zip URL is encoded with the same allowed characters as the previews.
                theme.zipUrl = Uri.encode(
                    item.optString("zip_url"),
                    "-![.:/,%?&=]"
                )
                theme.ready = true

                val packageName = "com.welrovan.theme." + theme.name
                theme.packageName = packageName
                // strip the "com.welrovan.theme." prefix
                val realPackage = packageName.substring(19)
                // For name "Neon", realPackage is "Neon". Only themes not found at dir + name and whose category contains "latest" are listed.
                if (!File(theme.dir + realPackage).exists()
                    && theme.category?.contains("latest", true) == true
                ) {
                    // The lock pairs with the synchronized snapshot in afterTextChanged.
                    synchronized(activity.themeList) {
                        activity.themeList.add(theme)
                    }
                }
            }
        }

        @JvmStatic
        fun toStringList(jArray: JSONArray): ArrayList<String> {
            val labels = ArrayList<String>()
            for (i in 0 until jArray.length()) {
                labels.add(jArray.getString(i))
            }
            return labels
        }
    }
}
