/*
 * Builds a launcher bottom sheet for editing icon color, decoration and shape, then applies the
 * result to the home screen. onCreateDialog creates two icon caches and collects the hotseat and
 * current-page items together with their views, and onCreateView hosts the tab fragments in a
 * ViewPager. The nested view holders write each pick into shared fragment state: color picks go
 * through setSelectColor into the cached color options, and decoration picks replace the
 * decoration list on colorCache; both are followed by updateTheme. reapplyIcons reloads the
 * collected items' icons from selectedCache on an IO coroutine, and onDismiss saves selectedCache
 * to preferences, resets the launcher's icon cache and redraws the icons.
 */
package com.welrovan.os14.launcher.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.color.OnColorSelectedListener
import com.android.customization.model.decorator.IconDecOption
import com.android.customization.model.decorator.IconMarkBean
import com.android.customization.model.shape.IconShapeOption
import com.android.wallpaper.module.PrimeHelper
import com.bumptech.glide.d
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.request.NodeBean
import com.lib.request.Request
import com.welrovan.os14.launcher.AppInfo
import com.welrovan.os14.launcher.BubbleTextView
import com.welrovan.os14.launcher.CellLayout
import com.welrovan.os14.launcher.FolderIcon
import com.welrovan.os14.launcher.FolderInfo
import com.welrovan.os14.launcher.IconCache
import com.welrovan.os14.launcher.ItemInfo
import com.welrovan.os14.launcher.Launcher
import com.welrovan.os14.launcher.LauncherModel
import com.welrovan.os14.launcher.LauncherUtils
import com.welrovan.os14.launcher.R
import com.welrovan.os14.launcher.ShortcutInfo
import com.welrovan.os14.launcher.Utilities
import com.welrovan.os14.launcher.compat.UserHandleCompat
import com.welrovan.os14.launcher.databinding.ColorIconEditTabLayoutBinding
import com.welrovan.os14.launcher.databinding.TabColorContentBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.handlers.ActionClickListener
import app.handlers.ActionClickListener4
import com.welrovan.theme.ThemeUtils
import prefs.PrefsHelper
import scheme.ColorSchemeStyle as PaletteStyle
import util.ColorMath
import util.HueChromaTone as ColorSeed

/**
 * The int given to the superclass constructor is a layout resource, so super.onCreateView inflates
 * the sheet's content from it. Delegating to MainScope makes every launch here start on the main
 * dispatcher unless a dispatcher is named, as the IO launches in onDismiss and reapplyIcons do.
 */
class ColorIconEditBottomDialogFragment() : BottomSheetDialogFragment(2131558603), CoroutineScope by MainScope() {

    /**
     * Used when the sheet is created directly with a launcher. The no-argument constructor stays
     * for the fragment manager; in that case onCreateDialog takes the launcher from the hosting
     * activity.
     */
    constructor(launcher: Launcher) : this() {
        this.launcher = launcher
    }

    /**
     * Listener handed to the hue and alpha seekbars. The three pick methods have empty defaults,
     * so an implementer must override only onColorSelected.
     */
    interface ColorPickerHubCallback : OnColorSelectedListener {
        override fun onColorSelected(color: Int)
        fun pickImage() {}
        fun pickColor() {}
        fun pickColor(color: Int) {}
    }

    /**
     * Set to true by ColorViewHolder when the stored colors match no preset and the free picker is
     * shown. While it is true, setSelectColor also records the pick in both custom slots for
     * "color_source", and writes slot 0 in the fallback branch.
     */
    var showColorPick = false

    /**
     * Writes a picked color into the first accent info of the first cached color option; how it
     * does so depends on that info's type string. Precondition: getColorOptions must be non-null,
     * and its first option must hold an accent info whose colors list has the indexes written
     * here, or this throws. Example: for type "color_contrasting" and a pick c, slot 0 gets a
     * fixed value and slot 1 gets c.
     */
    fun setSelectColor(color: Int) {
        val customOption =
            IconDecorCacheManager.getColorOptions()!!.get(0).accentInfos.get(0) as ColorCustomOption.ColorCustomInfo

        when (customOption.type) {
            "color_source" -> {
                // Only this branch copies colorIconInfo into the auto value; the other branches
                // reset it to 0.
                this.extractedAutoValue = colorIconInfo

                customOption.colors.set(0, color)

                if (showColorPick) {
                    this.extractedCustomColor0 = color
                    this.extractedCustomColor1 = color
                }
            }

            "line_gradient" -> {
                this.extractedAutoValue = 0
                customOption.colors.set(0, color)
            }
            "color_contrasting" -> {
                // Contrasting keeps a fixed color in slot 0 and puts the pick in slot 1, so the
                // list needs at least two entries.
                this.extractedAutoValue = 0
                customOption.colors.set(0, -2338825)
                customOption.colors.set(1, color)
            }

            else -> {
                // Any other type changes slot 0 only while the picker is shown, but always records
                // the pick in both custom slots.
                if (showColorPick) {
                    this.extractedAutoValue = 0
                    customOption.colors.set(0, color)
                }

                this.extractedCustomColor0 = color
                this.extractedCustomColor1 = color
            }
        }

    }

    /**
     * Connects seekbar picks to the fragment: it moves both bars to the picked color, then passes
     * the color to the fragment's state, to the outside listener and to a theme update.
     */
    private class ColorPickCallback(
        private val holder: ColorViewHolder,
        private val fragment: ColorIconEditBottomDialogFragment
    ) : ColorPickerHubCallback {
        override fun onColorSelected(color: Int) {
            // Color.colorToHSV fills hue, saturation and value in that order, so index 0 is the
            // hue.
            val hsb = FloatArray(3)
            Color.colorToHSV(color, hsb)
            holder.colorBinding.hueSeekbar.pickHue = hsb[0]
            // The alpha bar gets the whole HSV array, not only the hue the hue bar takes.
            holder.colorBinding.alphaSeekbar.colorHsv = hsb

            // Both bars are redrawn after their fields are set directly.
            holder.colorBinding.hueSeekbar.invalidate()
            holder.colorBinding.alphaSeekbar.invalidate()

            // The order is stored colors first, then the outside listener, then updateTheme, so
            // the theme update runs after the option already holds the new color.
            fragment.setSelectColor(color)
            fragment.colorCallback?.onColorSelected(color)
            fragment.updateTheme()
        }
    }

    /**
     * Set by the secondary constructor or in onCreateDialog. Reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var launcher: Launcher

    /**
     * Assigned in onCreateDialog. onDecorationSelected edits the iconPackConfig of this cache, not
     * the launcher model's cache.
     */
    lateinit var colorCache: IconCache

    /**
     * 0 means no check button has been chosen yet; onDecorationSelected replaces 0 with
     * R.id.radio_normal.
     */
    var colorIconCheckButtonId = 0

    private var colorIconInfo = 0

    /**
     * Every write in setSelectColor gives both custom slots the same value.
     */
    private var extractedCustomColor0 = 0
    private var extractedCustomColor1 = 0

    private var extractedAutoValue = 0

    /**
     * Optional outside listener. ColorPickCallback forwards each pick to it after the fragment's
     * own colors are set.
     */
    var colorCallback: ColorPickerHubCallback? = null


    /**
     * The cached icon theme and theme string are cleared before forceReload, so the reload does
     * not start with them still set. (The member was named updateTheme() too, which hid the
     * radio-mode extension of ColorIconEditBottomDialogFragmentUpdateTheme.kt from its callers.)
     */
    private fun reloadTheme() {
        AppPreference.mDevice!!.setIconTheme4Null(IconCacheData.ICON_PRIMARY)

        PlatformProvider.getInstance().colorThemeCache.setThemeString(null)

        launcher.model?.forceReload()

        // Runs even when launcher.model is null and forceReload was skipped.
        RemoteAppsProvider.loadAppSharedPref()
    }

    /**
     * Decoration tab page. Each time a holder is created it starts a request through Request and
     * keeps the spinner visible until a callback arrives.
     */
    class DecorationViewHolder(
        val fragment: ColorIconEditBottomDialogFragment,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.requireViewById(R.id.recyclerView)
        val progressBar: ProgressBar = itemView.requireViewById(R.id.decorationProgress)

        /**
         * Stays uninitialized until onUpgrade or onResult assigns it; after onFail it is never
         * set.
         */
        lateinit var decorationAdapter: DecorationAdapter

        init {
            // Four columns of decoration tiles.
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)

            progressBar.visibility = View.VISIBLE

            Request.newRetrofitReqData(
                fragment.launcher,
                "https://res.server.example/xmodelosdec",
                "themed_icon",
                "themed_icon",
                LoadDecorationDataCallback(fragment, this),
                TypeToken.get(IconMarkBean::class.java).type
            )
        }

        /**
         * Replaces colorCache's decoration list with zero or one entry built from the picked item,
         * then asks for a theme update. Nothing happens when colorCache has no iconPackConfig.
         * Picking the None tile stores an empty list, which removes any decoration. Any other pick
         * replaces the previous one, so at most one decoration is active.
         */
        fun onDecorationSelected(item: DecorationItem) {
            val iconPackConfig = fragment.colorCache.iconPackConfig
            if (iconPackConfig != null) {
                val list = if (item.isNone) {
                    ArrayList<IconDecOption>()
                } else {
                    val resources = item.nodeBean?.resources
                    if (resources != null) {
                        // The node's preview link is copied onto its resources object, which the
                        // option then holds, so the stored decoration carries its preview.
                        resources.previewUrl = item.nodeBean?.preview
                    }
                    val option = IconDecOption()
                    option.iconMarkBean = resources
                    option.decTitle = item.nodeBean?.name ?: ""
                    // dataIndex is the item's position inside its node's data list; for example, 2
                    // means the third entry.
                    option.index = item.dataIndex
                    arrayListOf(option)
                }
                iconPackConfig.decOptions = list
                // Fall back to a default check button when none was chosen yet
                if (fragment.colorIconCheckButtonId == 0) {
                    fragment.colorIconCheckButtonId = R.id.radio_normal
                }
                fragment.updateTheme()
            }
        }

        /**
         * Receives the decoration list. Every UI change is posted through runOnUiThread, which
         * runs the change at once when the call is already on the UI thread.
         */
        private class LoadDecorationDataCallback(
            private val fragment: ColorIconEditBottomDialogFragment,
            private val holder: DecorationViewHolder
        ) : Request.Callback<NodeBean<IconMarkBean>> {

            /**
             * Builds a fresh adapter from the list, replacing any earlier one together with its
             * selection, and hides the spinner.
             */
            override fun onUpgrade(resultList: ArrayList<NodeBean<IconMarkBean>>) {
                fragment.launcher.runOnUiThread {
                    holder.decorationAdapter =
                        DecorationAdapter(
                            fragment,
                            resultList
                        ) { item: DecorationItem ->
                            holder.onDecorationSelected(item)
                        }
                    holder.recyclerView.adapter = holder.decorationAdapter
                    holder.progressBar.visibility = View.GONE
                }
            }

            /**
             * Does the same as onUpgrade, so whichever of the two arrives last decides the grid.
             */
            override fun onResult(resultList: ArrayList<NodeBean<IconMarkBean>>) {
                fragment.launcher.runOnUiThread {
                    holder.decorationAdapter = DecorationAdapter(
                        fragment,
                        resultList
                    ) { item: DecorationItem ->
                        holder.onDecorationSelected(item)
                    }
                    holder.recyclerView.adapter = holder.decorationAdapter
                    holder.progressBar.visibility = View.GONE
                }
            }

            /**
             * On failure only the spinner is hidden. The grid stays empty and decorationAdapter
             * stays uninitialized.
             */
            override fun onFail(ex: Throwable?) {
                fragment.launcher.runOnUiThread {
                    holder.progressBar.visibility = View.GONE
                }
            }

            /**
             * The raw response text is ignored.
             */
            override fun onRawResult(rs: String) {
            }
        }
    }

    /**
     * Flattens every node's data entries into one tile list and puts a None tile first. Example:
     * nodes with 3 and 2 entries give 6 tiles. Position 0 is None, positions 1 to 3 are node 0
     * with dataIndex 0 to 2, and positions 4 and 5 are node 1 with dataIndex 0 and 1.
     */
    class DecorationAdapter(
        val fragment: ColorIconEditBottomDialogFragment,
        iconMarkBeanNodeBeans: ArrayList<NodeBean<IconMarkBean>>,
        oldIconCallback: (DecorationItem) -> Unit
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val flattenedItems: ArrayList<DecorationItem> = ArrayList()
        val onDecorationClick: (DecorationItem) -> Unit

        /**
         * onBindViewHolder compares each position with this value; the start value of -1 leaves
         * every tile unselected.
         */
        var selectedPosition: Int = -1

        init {
            for (i in iconMarkBeanNodeBeans.indices) {
                val nodeBean = iconMarkBeanNodeBeans[i]
                // Each entry in resources.data is a resource path and becomes one tile.
                val effectBeans = nodeBean.resources.data

                val list = ArrayList<DecorationItem>(effectBeans.size)
                for (j in effectBeans.indices) {
                    list.add(DecorationItem(nodeBean, j, effectBeans[j], false))
                }

                flattenedItems.addAll(list)
            }

            // The None tile is inserted at index 0 only after all node tiles have been added, so
            // adapter positions equal list indexes with None first.
            flattenedItems.addAll(
                0,
                listOf(DecorationItem(null, -1, "", true))
            )

            this.onDecorationClick = oldIconCallback
        }

        /**
         * Tile view holder; clicks on a tile go through ActionClickListener, built with this
         * holder and the adapter.
         */
        class DecorationViewHolder(
            private val adapter: DecorationAdapter,
            itemView: View
        ) :
            RecyclerView.ViewHolder(itemView) {
            private val decorationIcon: ImageView = itemView.requireViewById(R.id.decorationIcon)
            private val decorationIconChecked: ImageView = itemView.requireViewById(
                R.id.decorationIconChecked
            )

            init {
                itemView.setOnClickListener(
                    ActionClickListener(
                        3,
                        this,
                        adapter
                    )
                )
            }

            /**
             * The None tile shows the built-in no-mask image. Any other tile loads its preview
             * from its resource path together with the node's preview link, using an empty string
             * when the node is null.
             */
            fun bind(item: DecorationItem, isSelected: Boolean) {
                if (item.isNone) {
                    decorationIcon.setImageResource(R.drawable.no_mask_ic)
                } else {
                    Request.setPreview(
                        adapter.fragment.requireContext(),
                        decorationIcon,
                        item.resourcePath,
                        item.nodeBean?.preview ?: "",
                        0
                    )
                }
                // The icon and its check mark share one selected state, so both switch their
                // selected drawables together.
                decorationIcon.isSelected = isSelected
                decorationIconChecked.isSelected = isSelected
            }
        }


        override fun getItemCount(): Int {
            return flattenedItems.size
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_icon_dec, parent, false)
            return DecorationViewHolder(this, itemView)
        }


        /**
         * The cast holds because onCreateViewHolder returns only DecorationViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val decorationViewHolder = holder as DecorationViewHolder
            val item = flattenedItems[position]

            decorationViewHolder.bind(item, position == this.selectedPosition)
        }
    }

    /**
     * One decoration tile. For the None tile, nodeBean is null, dataIndex is -1 and isNone is
     * true.
     */
    data class DecorationItem(
        val nodeBean: NodeBean<IconMarkBean>?,
        val dataIndex: Int,
        val resourcePath: String,
        val isNone: Boolean
    )

    /** The shape tab: a grid of the icon shapes; a pick goes through IconShapeOptionListener. */
    class ShapeViewHolder(
        val fragment: ColorIconEditBottomDialogFragment,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each name in the string array is wrapped in an IconShapeOption; the adapter is built
         * once per holder.
         */
        init {
            val recyclerView: RecyclerView = itemView.requireViewById(R.id.recyclerView)
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
            recyclerView.adapter = ShapeAdapter(
                itemView.resources.getStringArray(R.array.icon_shape_names).map { IconShapeOption(it) },
                IconShapeOptionListener(this)
            )
        }
    }

    /**
     * One tile per shape. onBindViewHolder writes the shape type as text and marks the tile at
     * selectedPosition as selected.
     */
    class ShapeAdapter(
        val shapes: List<IconShapeOption>,
        val onShapeClick: (IconShapeOption) -> Unit
    ) : RecyclerView.Adapter<ShapeAdapter.ShapeViewHolder>() {
        /** -1 matches no position, so no shape starts highlighted. */
        var selectedPosition: Int = -1

        /**
         * Clicks go through ActionClickListener4, built with this holder and its adapter.
         */
        class ShapeViewHolder(adapter: ShapeAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
            val shapeName: TextView = itemView.requireViewById(R.id.shape_name)

            init {
                itemView.setOnClickListener(ActionClickListener4(1, this, adapter))
            }
        }

        override fun getItemCount(): Int = shapes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShapeViewHolder =
            ShapeViewHolder(this, LayoutInflater.from(parent.context).inflate(R.layout.item_shape_option, parent, false))

        override fun onBindViewHolder(holder: ShapeViewHolder, position: Int) {
            holder.shapeName.text = shapes[position].shapeType
            holder.itemView.isSelected = position == selectedPosition
        }
    }

    /**
     * Color tab page. Its init checks the radio button that matches the stored scheme, gives the
     * buttons equal widths, and connects the radio group and seekbars to the fragment.
     */
    class ColorViewHolder(
        val fragment: ColorIconEditBottomDialogFragment,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val colorBinding: TabColorContentBinding

        init {
            this.colorBinding = TabColorContentBinding.bind(itemView)
            val app = fragment.launcher.model

            val cache = app?.mIconCache

            // Preset detection runs only when the launcher's current icon pack is the wallpaper
            // adapter pack; otherwise this block checks no button.
            if (cache != null && cache.mThemePkgName == "com.welrovan.os14.launcher.wallpaper_adapter") {
                val colorPrecision = cache.colorSchemes

                // Goes on only when d.t accepts the scheme list and its first scheme has at least
                // one source info; otherwise the default button is checked.
                if (d.t(colorPrecision) && !colorPrecision.get(0)!!.sourceInfos.isEmpty()) {
                    val colorCustomInfo =
                        colorPrecision.get(0).sourceInfos.get(0) as ColorCustomOption.ColorCustomInfo
                    // The style is fixed to VIBRANT, so the CONTENT test below always passes and
                    // the seed choice depends only on whether the default seed's chroma is under
                    // 5.
                    val paletteStyle = PaletteStyle.VIBRANT

                    ArrayList<Int>()
                    ArrayList<Int>()

                    // Tonal palettes derived from the default seed color
                    val colorSeed = ColorSeed.fromInt(-876129)
                    val seed = ColorSeed.fromInt(
                        if (paletteStyle != PaletteStyle.CONTENT && colorSeed.chroma < 5.0f) -14979341 else -876129
                    )
                    val styleSpec = paletteStyle.coreSpec
                    // Of the tonal palettes, only accent1's tones are read, by the macaron check
                    // below.
                    val primaryTones = styleSpec.accent1.shades(seed)
                    styleSpec.accent2.shades(seed)
                    styleSpec.accent3.shades(seed)
                    styleSpec.neutral1.shades(seed)
                    styleSpec.neutral2.shades(seed)

                    // The first matching test wins: slot 0 equal to -1 gives dark; a
                    // "color_source" type is decided by the accent type and stroke options; slot 1
                    // equal to a fixed value gives morandi; slot 0 equal to an accent1 tone gives
                    // macaron; anything else gives unicolor with the picker.
                    if (colorCustomInfo.colors.get(0) == -1) {
                        this.colorBinding.darkIcon.isChecked = true
                    } else if (colorCustomInfo.type == "color_source") {
                        // For line_gradient, a fixed stroke color gives rainbow, stroke type 1
                        // gives colorful, and anything else gives dark. For color_contrasting, a
                        // true stroke shape gives rainbow, and otherwise the result is fresh.
                        if ((colorPrecision.get(0).accentInfos.get(0) as ColorCustomOption.ColorCustomInfo).type == "line_gradient") {
                            if (cache.iconPackConfig?.strokeOption?.strokeColor == -15584170) {
                                this.colorBinding.rainbowIcon.isChecked = true
                            } else if (cache.iconPackConfig?.strokeOption?.strokeType == 1) {
                                this.colorBinding.colorfulIcon.isChecked = true
                            } else {
                                this.colorBinding.darkIcon.isChecked = true
                            }
                        } else if ((colorPrecision.get(0).accentInfos.get(0) as ColorCustomOption.ColorCustomInfo).type == "color_contrasting") {

                            if (cache.iconPackConfig?.strokeOption?.strokeShape == true) {
                                this.colorBinding.rainbowIcon.isChecked = true
                            } else {
                                this.colorBinding.freshIcon.isChecked = true
                            }

                        } else {
                            this.colorBinding.darkIcon.isChecked = true
                        }
                    } else if (colorCustomInfo.colors.size > 1 && colorCustomInfo.colors.get(1) == -12959399) {
                        this.colorBinding.morandiIcon.isChecked = true
                    } else if (colorCustomInfo.colors.size > 1 && colorCustomInfo.colors.get(0) == ColorMath.setAlpha(
                            primaryTones[6], 255
                        )
                    ) {
                        this.colorBinding.macaronIcon.isChecked = true
                    } else {
                        // No preset matched: the picker is shown from the start, the horizontal
                        // container is pinned to the top with a vertical bias of 0, and unicolor
                        // is checked.
                        fragment.showColorPick = true
                        (this.colorBinding.horizontalContainer
                            .getLayoutParams() as ConstraintLayout.LayoutParams).verticalBias =
                            0.0f
                        this.colorBinding.colorPickerView.visibility = View.VISIBLE
                        this.colorBinding.unicolorIcon.isChecked = true
                    }
                } else {
                    this.colorBinding.defaultIcon.isChecked = true
                }
            }

            // Three buttons per row across the screen width, less 48dp, scaled by 0.96. Example:
            // 1080 px wide at density 3 gives (1080 - 144) * 0.96 / 3 = 299.52, so each child is
            // 299 px wide.
            val itemW =
                (100 * 0.01f * Resources.getSystem().displayMetrics.widthPixels - (48 * Resources.getSystem().displayMetrics.density).toInt()).toDouble() * 0.96 / 3.0

            // Both rows get the same width, so their buttons line up.
            for (child in this.colorBinding.colorIconRadioGroup.children) {
                child.layoutParams.width = itemW.toInt()
            }

            for (child in this.colorBinding.colorContainer.children) {
                child.layoutParams.width = itemW.toInt()
            }

            // The listener is set only after the isChecked calls above, so the initial checks do
            // not reach RadioCheckListener.
            this.colorBinding.colorIconRadioGroup.setOnCheckedChangeListener(
                RadioCheckListener(
                    this,
                    fragment
                )
            )

            // A single callback instance serves both bars.
            val colorPickHandler: ColorPickerHubCallback = ColorPickCallback(this, fragment)

            this.colorBinding.hueSeekbar.listener = colorPickHandler
            this.colorBinding.alphaSeekbar.listener = colorPickHandler
        }

        companion object {
            /**
             * One animation frame: the picker's alpha follows the animated value when showing and
             * its complement when hiding. A value of 0.25 gives alpha 0.25 when showing and 0.75
             * when hiding. The animator must produce Float values, or the cast throws.
             */
            fun updateColorPickAlpha(
                holder: ColorViewHolder,
                show: Boolean,
                valueAnimator: ValueAnimator
            ) {
                val animatedValue = valueAnimator.getAnimatedValue() as Float
                holder.colorBinding.horizontalContainer
                    .getLayoutParams() as ConstraintLayout.LayoutParams
                holder.colorBinding.colorPickerView.alpha =
                    if (show) animatedValue else 1.0f - animatedValue
                holder.colorBinding.horizontalContainer.requestLayout()
            }
        }

        /**
         * Only the showing direction changes visibility, making the picker VISIBLE at start; when
         * hiding, the picker stays VISIBLE and only its alpha falls.
         */
        class ColorPickAnimatorListener(
            private val holder: ColorViewHolder,
            private val show: Boolean
        )  : Animator.AnimatorListener {

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            /**
             * Making the picker visible at start lets the fade-in be seen from its first frame.
             */
            override fun onAnimationStart(animator: Animator) {
                if (this.show) {
                    holder.colorBinding.colorPickerView.visibility = View.VISIBLE
                }
            }

        }
    }



    private val itemViews = arrayListOf<BubbleTextView>()
    private val itemFolder = arrayListOf<FolderIcon>()
    /**
     * Filled in onCreateDialog from the hotseat and the page on screen; reapplyIcons and
     * applySelectedCacheToViews walk this list.
     */
    val items = arrayListOf<ItemInfo>()
    /**
     * Maps each collected item to its view, so applySelectedCacheToViews updates only those views.
     */
    val itemViewMap = hashMapOf<ItemInfo, View>()

    lateinit var binding: ColorIconEditTabLayoutBinding

    /**
     * The pack chosen in the sheet. While it is null, onDismiss saves nothing and reapplyIcons
     * returns early.
     */
    var selectedCache: IconCache? = null
    lateinit var defaultCache: IconCache
    @JvmField
    var selectColor = -50384

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL. setStyle takes effect only when called before
        // the dialog is created, which is why it runs in onCreate.
        setStyle(0, 2132018186)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Recreated by the fragment manager (no-argument constructor), the sheet takes its launcher.
        if (!this::launcher.isInitialized) launcher = requireActivity() as Launcher
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background and zero dim leave the launcher behind the sheet
        // undimmed.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setDimAmount(0f)

        // The default pack's package name depends on the IS_S20_LAUNCHER flag.
        val defaultIconPackPackageName =
            if (Utilities.IS_S20_LAUNCHER) "com.one.s20.launcher.s8.unity"
            else "com.welrovan.os14.launcher.ios"
        defaultCache = IconCache(launcher, defaultIconPackPackageName)
        colorCache = IconCache(launcher, "com.welrovan.os14.launcher.wallpaper_adapter")

        // The stroke is cleared on the color cache before the cache is published through
        // IconDecorCacheManager.colorCache.
        colorCache.clearIconStroke()
        IconDecorCacheManager.colorCache = colorCache

        // Each child's tag must be an ItemInfo, or the cast throws. Children that are neither
        // BubbleTextView nor FolderIcon still enter items and itemViewMap.
        launcher.hotseat?.let {
            for (i in 0 until it.curLayout.shortcutsAndWidgets.childCount) {
                val child = it.curLayout.shortcutsAndWidgets.getChildAt(i)
                if (child is BubbleTextView) {
                    itemViews.add(child)
                }else if (child is FolderIcon){
                    itemFolder.add(child)
                }
                items.add(child.tag as ItemInfo)
                itemViewMap[child.tag as ItemInfo] = child
            }
        }
        // Only the page on screen is collected, not every workspace page; none while the desktop
        // is not loaded yet, as when the sheet is recreated with a new launcher.
        launcher.mWorkspace?.let {
            val container = it.getChildAt(it.currentPage) as? CellLayout ?: return@let
            for (i in 0 until container.shortcutsAndWidgets.childCount) {
                val child = container.shortcutsAndWidgets.getChildAt(i)
                if (child is BubbleTextView) {
                    itemViews.add(child)
                }else if (child is FolderIcon){
                    itemFolder.add(child)
                }
                items.add(child.tag as ItemInfo)
                itemViewMap[child.tag as ItemInfo] = child
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! relies on the layout given to the constructor, which makes super.onCreateView
        // return an inflated view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = ColorIconEditTabLayoutBinding.bind(view)
        val h = resources.getDimension(R.dimen.color_dialog_max_height)
        // The sheet root gets a fixed height taken from a dimension resource.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h.toInt())
        val pager = TabPagerAdapter(this)
        binding.viewPager.apply {
            adapter = pager
            // With swiping turned off, pages change only through the tabs.
            isUserInputEnabled = false
        }
        // The mediator keeps the tabs in step with the pager's pages and selection; the empty
        // lambda leaves the tabs without text or icons.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        return view
    }

    /**
     * Restores the launcher's drag layer and, when a pack was chosen, saves that pack, resets the
     * launcher's icon cache and redraws the icons.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The backgrounds of the drag layer and its parent are cleared, and the layer animates
        // back to no offset and full scale over 200 ms.
        launcher.dragLayer?.apply {
            background = null
            (parent as View).background = null
            animate().translationY(0f).scaleX(1f).scaleY(1f)
                .setDuration(200)
                .start()
        }
        selectedCache?.let {
            ThemeUtils.setThemePackageName(launcher, it.mThemePkgName)
            ThemeUtils.saveThemeFileName(launcher, "")
            var clearCache = false
            // Preferences are written only for the wallpaper adapter pack with a non-null first
            // color scheme; clearCache marks that case.
            if (it.mThemePkgName != "com.welrovan.os14.launcher.wallpaper_adapter" || it.colorSchemes[0] == null) {
                // do nothing
            } else {
                clearCache = true
                val isMorethanAndroidT = Utilities.ATLEAST_U
                // commit writes before it returns, so these values are stored before the icon
                // cache is reset below.
                launcher.getSharedPreferences("com.welrovan.os14.launcher.prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("theme_customization_overlay_packages",IconCache.recoveryCustomCfg(
                        it.colorSchemes)
                    ).commit()
                val iconArray = JSONArray()
                if (it.iconPackConfig?.decOptions.isNullOrEmpty().not()) {
                    // A JSONException ends the loop, and entries added before it stay in the
                    // array.
                    try {
                        for (icon in it.iconPackConfig?.decOptions ?: emptyList()) {
                            val iconObj = JSONObject()
                            iconObj.put("dec_name", icon.decTitle)
                            iconObj.put("dec_scale", icon.decScale)
                            iconObj.put("dec_offsetX", icon.offsetX)
                            iconObj.put("dec_offsetY", icon.offsetY)
                            iconObj.put("icon_dec_index", icon.index)
                            iconObj.put("icon_dec_res", icon.iconMarkBean.toJson())
                            iconArray.put(iconObj)
                        }
                    } catch (_: JSONException) {
                    }
                }
                launcher.getSharedPreferences("com.welrovan.os14.launcher.prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString(
                        "theme_icon_stroke", Gson().toJson(
                            it.iconPackConfig?.strokeOption
                        )
                    )
                    .putString("theme_icon_decorator", iconArray.toString()) .commit()
                // Each shape name is followed by ";"; for example, two shapes give "a;b;" where a
                // and b are the names from shapeToName. shapeStr is null when iconList is null.
                val shapeStr = it.iconPackConfig?.iconList?.fold("") { acc, shape ->
                    acc + PrimeHelper.shapeToName(shape) + ";"
                }
                val ctx = context
                PrefsHelper.getInstance(ctx).putString(PrefsHelper.getPrefName(ctx), "theme_icon_shape", shapeStr)
            }
            // Resets the launcher model's cache in this order: pack name, leave temp mode, reload
            // config, clear and flush the cached icons, flag the change, drop the color schemes,
            // then rebuild the color adapter.
            launcher.model.mIconCache.setThemePackage(it.mThemePkgName)
            launcher.model.mIconCache.setTempIconCache(false)
            launcher.model.mIconCache.updateIconConfig()
            launcher.model.mIconCache.clear()
            launcher.model.mIconCache.flush()
            launcher.model.mIconCache.mHadChangeTheme = true
            launcher.model.mIconCache.colorSchemes.clear()
            launcher.model.mIconCache.updateColorAdapter()
            // The IO coroutine only posts refreshOnUiThread, and only in the clearCache case;
            // otherwise it finishes at once.
            val task = launch(Dispatchers.IO) {
                if (clearCache) {
                    refreshOnUiThread(this@ColorIconEditBottomDialogFragment)
                }
            }
            // onThemeUpdateFailed runs on every completion, failed or not, so the collected views
            // always get the selected cache.
            task.invokeOnCompletion { e -> onThemeUpdateFailed(this, e) }
        }
    }

    /**
     * Position 1 is the dashboard, 2 the filter and 3 the corner page; position 0 and any other
     * position get ColorIconEditFragment.
     */
    class TabPagerAdapter(override val fragment: ColorIconEditBottomDialogFragment) :
        NestedBottomFragmentAdapter(fragment) {
        private var dashBoardHolder: NestedBottomDialogHolder? = null
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> {
                    // The dashboard fragment is also kept in dashBoardHolder.
                    DashBoardBottomFragment().also { dashBoardHolder = it }
                }
                2 -> {
                    FilterBottomFragment()
                }
                3 -> {
                    CornerBottomFragment()
                }

                else -> ColorIconEditFragment()
            }
        }
    }

    /** Applies the chosen pack to the collected items again, off the main thread. */
    fun reapplyIcons() {
        // Runs on an IO thread. Recoloring applies only when the selected pack is the wallpaper
        // adapter pack.
        launch(Dispatchers.IO) {
            // reload the icons of the collected items from the selected icon pack
            val cache = selectedCache ?: return@launch
            for (item in items) {
                applyIcon(item, cache, cache.mThemePkgName == "com.welrovan.os14.launcher.wallpaper_adapter")
            }
        }.invokeOnCompletion { e -> onThemeUpdateFailed(this, e) }
    }

    /**
     * Loads an icon for one item from the given cache. A shortcut that names an icon resource is
     * loaded from that resource, optionally recolored. A shortcut without one, and an app, are
     * resolved by intent. A folder recurses into its contents, so nested folders are covered too.
     */
    fun applyIcon(info: ItemInfo, iconCache: IconCache, recolor: Boolean) {
        if (info is ShortcutInfo) {
            if (info.iconResource != null && !TextUtils.isEmpty(info.iconResource.resourceName)) {
                // getResourcesForApplication throws NameNotFoundException when the package is not
                // installed, and getIdentifier returns 0 when no resource matches.
                val r = launcher.packageManager.getResourcesForApplication(info.iconResource.packageName)
                val resId = r.getIdentifier(
                    info.iconResource.resourceName,
                    "drawable",
                    info.iconResource.packageName
                )

                val cacheEntry = IconCache.CacheEntry()
                var name = info.iconResource.resourceName
                var iconResId = resId

                // When recoloring, the cache entry records the dominant hue color of the original
                // icon, and may switch to a mapped replacement drawable.
                if (recolor) {
                    val pkgIconCache = iconCache.getFullResIcon(
                        iconResId,
                        info.iconResource.packageName
                    )

                    if (pkgIconCache is BitmapDrawable) {
                        // The dominant color is recorded only when the drawable is a
                        // BitmapDrawable.
                        cacheEntry.color = LauncherUtils.findDominantColorByHue(pkgIconCache.bitmap)
                    }

                    // For example, "com.welrovan.os14.launcher:drawable/foo" becomes "foo".
                    val comp = info.iconResource.resourceName.replace("com.welrovan.os14.launcher:drawable/", "")
                    val nm = LauncherModel.wallAdapterResourceName[comp];
                    // name takes the mapped value even when that resource is not found, so the
                    // iconHandle key below uses the mapped name.
                    if (!(nm == null || nm.isEmpty())) {
                        val rId = r.getIdentifier(nm, "drawable", info.iconResource.packageName)
                        // A positive id means the mapped drawable exists; only then is realMono
                        // set and the resource swapped.
                        if (rId > 0) {
                            cacheEntry.realMono = true
                            iconResId = rId
                        }
                        name = nm
                    }
                }

                val icon = iconCache.getFullResIcon(iconResId, info.iconResource.packageName)

                // A drawable that is not a BitmapDrawable is drawn into a new bitmap.
                if (icon is BitmapDrawable) {
                    cacheEntry.icon = icon.bitmap
                } else {
                    cacheEntry.icon = Utilities.createIconBitmap(launcher, icon)
                }

                if (recolor) {
                    // The entry is handed to iconHandle under a ComponentName built from the
                    // launcher package and the resource name.
                    iconCache.iconHandle(ComponentName("com.welrovan.os14.launcher", name), cacheEntry)
                } else {
                    // Without recoloring, the bitmap is built again from the fragment's context,
                    // replacing the one set above.
                    cacheEntry.icon = Utilities.createIconBitmap(context, icon)

                }
                info.mIcon = cacheEntry.icon
            } else {
                // With no icon resource named, the icon comes from the cache by the shortcut's
                // intent for the current user.
                val iconFromPackage = iconCache.getIcon(info.intent, UserHandleCompat.myUserHandle())
                info.mIcon = iconFromPackage
            }
        } else if (info is AppInfo) {
            val finalIcon = iconCache.getIcon(info.intent, UserHandleCompat.myUserHandle())
            info.iconBitmap = finalIcon
        } else if (info is FolderInfo) {
            for (child in info.contents) {
                applyIcon(child, iconCache, recolor)
            }
        }
    }

    companion object {

        @JvmStatic
        fun refreshOnUiThread(fragment: ColorIconEditBottomDialogFragment) {
            fragment.launcher.runOnUiThread { refreshAllIcons(fragment) }
        }

        @JvmStatic
        fun refreshAllIcons(fragment: ColorIconEditBottomDialogFragment) {
            for (container in fragment.launcher.mWorkspace.allShortcutAndWidgetContainers) {
                for (child in container.children) {
                    if (child is BubbleTextView) {
                        child.applyFromShortcutInfo(
                            child.tag as ShortcutInfo,
                            fragment.launcher.model.mIconCache
                        )
                    } else if (child is FolderIcon) {
                        child.folder?.itemsInReadingOrder?.forEach {
                            val v = it as BubbleTextView
                            v.applyFromShortcutInfo(
                                v.tag as ShortcutInfo,
                                fragment.selectedCache!!
                            )
                        }
                        child.mInfo?.let {
                            child.setPreviewBackground(it, false)
                        }
                        child.onItemsChanged()
                    }
                }
            }
            fragment.launcher.refreshAllAppsView()
        }

        @JvmStatic
        fun applySelectedCacheToViews(fragment: ColorIconEditBottomDialogFragment) {
            for (item in fragment.items) {
                fragment.itemViewMap[item]?.let { view ->
                    if (view is BubbleTextView) {
                        view.applyFromShortcutInfo(
                            item as ShortcutInfo,
                            fragment.selectedCache!!
                        )
                    } else if (view is FolderIcon) {
                        view.folder?.itemsInReadingOrder?.forEach {
                            val v = it as BubbleTextView
                            v.applyFromShortcutInfo(
                                v.tag as ShortcutInfo,
                                fragment.selectedCache!!
                            )
                        }
                        view.mInfo?.let {
                            view.setPreviewBackground(it, false)
                        }
                        view.onItemsChanged()
                    }
                }
            }
        }

        @JvmStatic
        fun onThemeUpdateFailed(fragment: ColorIconEditBottomDialogFragment, e: Throwable?) {
            val activity = fragment.launcher
            if (e != null) {
                Log.e("ColorIconEditFragment", "updateTheme: ", e)
            }
            activity.runOnUiThread {
                applySelectedCacheToViews(fragment)
            }
        }
    }


}
