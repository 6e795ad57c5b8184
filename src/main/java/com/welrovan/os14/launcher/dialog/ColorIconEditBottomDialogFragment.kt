package com.welrovan.os14.launcher.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.decorator.IconDecOption
import com.android.customization.model.decorator.IconMarkBean
import com.bumptech.glide.d
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.welrovan.os14.launcher.IconCache
import com.welrovan.os14.launcher.Launcher
import com.welrovan.os14.launcher.R
import com.welrovan.os14.launcher.databinding.TabColorContentBinding
import com.lib.request.NodeBean
import com.lib.request.Request

import app.handlers.ActionClickListener

import palette.PaletteStyle

import theme.ColorMath
import theme.ColorSeed

class ColorIconEditBottomDialogFragment : BottomSheetDialogFragment() {

    interface ColorPickerHubCallback {
        fun onColorSelected(color: Int)
    }

    private var showColorPick = false

    /**
     * Writes the picked color into the first custom option of the cached color options, so
     * getColorOptions() must return a non-empty list here. What else changes depends on the
     * option's type.
     */
    fun setSelectColor(color: Int) {
        val customOption =
            IconDecorCacheManager.getColorOptions()!!.get(0).j.get(0) as ColorCustomOption.ColorCustomInfo

        when (customOption.type) {
            "color_source" -> {
                this.extractedAutoValue = colorIconInfo

                // Custom colors follow the pick only while the color picker is showing.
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
                this.extractedAutoValue = 0
                // Contrasting mode uses two slots: slot 0 is reset to a fixed value and slot 1
                // takes the pick, so colors needs at least two entries.
                customOption.colors.set(0, -2338825)
                customOption.colors.set(1, color)
            }

            else -> {
                // In other modes the option's color changes only while the picker is showing, but
                // both custom colors always take the pick.
                if (showColorPick) {
                    this.extractedAutoValue = 0
                    customOption.colors.set(0, color)
                }

                this.extractedCustomColor0 = color
                this.extractedCustomColor1 = color
            }
        }

    }

    private class ColorPickCallback(
        private val holder: ColorViewHolder,
        private val fragment: ColorIconEditBottomDialogFragment
    ) : ColorPickerHubCallback {
        override fun onColorSelected(color: Int) {
            // Color.colorToHSV fills hue, saturation and value in that order, so index 1 is the
            // saturation.
            val hsb = FloatArray(3)
            Color.colorToHSV(color, hsb)
            holder.colorBinding.hueSeekbar.g = hsb[1]
            holder.colorBinding.alphaSeekbar.h = hsb

            holder.colorBinding.hueSeekbar.invalidate()
            holder.colorBinding.alphaSeekbar.invalidate()

            // The option is updated before the listener runs and the theme reloads, so both see
            // the new color.
            fragment.setSelectColor(color)
            fragment.colorCallback?.onColorSelected(color)
            fragment.updateTheme()
        }
    }

    lateinit var launcher: Launcher

    lateinit var colorCache: IconCache

    var colorIconCheckButtonId = 0

    private var colorIconInfo = 0

    private var extractedCustomColor0 = 0
    private var extractedCustomColor1 = 0

    private var extractedAutoValue = 0

    var colorCallback: ColorPickerHubCallback? = null


    /**
     * The cached icon theme and theme string are cleared before forceReload, so the reload does
     * not start with them still set.
     */
    private fun updateTheme() {
        AppPreference.mDevice!!.setIconTheme4Null(IconCacheData.ICON_PRIMARY)

        PlatformProvider.getInstance().colorThemeCache.setThemeString(null)

        launcher.model?.forceReload()

        RemoteAppsProvider.loadAppSharedPref()
    }

    class DecorationViewHolder(
        val fragment: ColorIconEditBottomDialogFragment,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val progressBar: ProgressBar = itemView.findViewById(R.id.decorationProgress)

        lateinit var decorationAdapter: DecorationAdapter

        init {
            // Decorations are shown in a four-column grid. The progress bar stays visible until a
            // request callback hides it.
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)

            progressBar.visibility = View.VISIBLE

            // The request starts as soon as the holder is created, not when it is bound.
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
         * Does nothing while iconPackConfig is null. The "none" item stores an empty list, which
         * removes every decoration.
         */
        private fun onDecorationSelected(item: DecorationItem) {
            val iconPackConfig = fragment.colorCache.iconPackConfig
            if (iconPackConfig != null) {
                val list = if (item.isNone) {
                    ArrayList<IconDecOption>()
                } else {
                    val resources = item.nodeBean?.resources
                    if (resources != null) {
                        // The node's preview is copied onto its resources before they go into the
                        // option, so the stored option carries its own preview.
                        resources.previewUrl = item.nodeBean?.preview
                    }
                    val option = IconDecOption()
                    option.iconMarkBean = resources
                    option.decTitle = item.nodeBean?.name ?: ""
                    option.index = item.dataIndex
                    arrayListOf(option)
                }
                iconPackConfig.decOptions = list
                // Fall back to a default check button when none was chosen yet
                if (fragment.colorIconCheckButtonId == 0) {
                    fragment.colorIconCheckButtonId = 2131362447
                }
                fragment.updateTheme()
            }
        }

        private class LoadDecorationDataCallback(
            private val fragment: ColorIconEditBottomDialogFragment,
            private val holder: DecorationViewHolder
        ) : Request.Callback<IconMarkBean> {

            /**
             * Each result builds a new adapter, so any earlier selection is lost and
             * selectedPosition starts again at -1.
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

            override fun onResult(resultList: ArrayList<NodeBean<IconMarkBean>>) {
                // Same as onUpgrade: callbacks may arrive off the main thread, so view changes are
                // posted to the UI thread.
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

            override fun onFail(ex: Throwable) {
                // On failure only the spinner is hidden, and the grid stays without an adapter.
                fragment.launcher.runOnUiThread {
                    holder.progressBar.visibility = View.GONE
                }
            }

            override fun onRawResult(rs: String) {
            }
        }
    }

    /**
     * Flattens every data entry of every node into one list. Each item keeps its node and its
     * index within that node.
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
         * -1 matches no position, so no item starts highlighted.
         */
        var selectedPosition: Int = -1

        init {
            for (i in iconMarkBeanNodeBeans.indices) {
                val nodeBean = iconMarkBeanNodeBeans[i]
                val effectBeans = nodeBean.resources.data

                // For example, nodes with 3 and 2 data entries give 5 items with data indexes 0..2
                // and 0..1.
                val list = ArrayList<DecorationItem>(effectBeans.size)
                for (j in effectBeans.indices) {
                    list.add(DecorationItem(nodeBean, j, effectBeans[j], false))
                }

                flattenedItems.addAll(list)
            }

            // The entries from d.v, built from the "none" item, are placed ahead of all data
            // entries, so position 0 holds the "none" choice.
            flattenedItems.addAll(
                0,
                d.v(DecorationItem(null, -1, "", true))
            )

            this.onDecorationClick = oldIconCallback
        }

        class DecorationViewHolder(
            private val adapter: DecorationAdapter,
            itemView: View
        ) :
            RecyclerView.ViewHolder(itemView) {
            private val decorationIcon: ImageView = itemView.findViewById(R.id.decorationIcon)
            private val decorationIconChecked: ImageView = itemView.findViewById(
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
                // Both image views take the same state, so the icon and its check mark always
                // agree.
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


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val decorationViewHolder = holder as DecorationViewHolder
            val item = flattenedItems[position]

            decorationViewHolder.bind(item, position == this.selectedPosition)
        }
    }

    data class DecorationItem(
        val nodeBean: NodeBean<IconMarkBean>?,
        val dataIndex: Int,
        val resourcePath: String,
        val isNone: Boolean
    )

    class ColorViewHolder(
        val fragment: ColorIconEditBottomDialogFragment,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val colorBinding: TabColorContentBinding

        /**
         * A radio button is pre-checked only when the theme package matches. Otherwise none is
         * checked in this block.
         */
        init {
            this.colorBinding = TabColorContentBinding.bind(itemView)
            val app = fragment.launcher.model

            val cache = app?.mIconCache

            if (cache != null && cache.mThemePkgName == "com.welrovan.os14.launcher.wallpaper_adapter") {
                val colorPrecision = cache.colorSchemes

                if (d.t(colorPrecision) && !colorPrecision.get(0)!!.i.isEmpty()) {
                    val colorCustomInfo =
                        colorPrecision.get(0).i.get(0) as ColorCustomOption.ColorCustomInfo
                    val paletteStyle = PaletteStyle.VIBRANT

                    ArrayList<Int>()
                    ArrayList<Int>()

                    // Tonal palettes derived from the default seed color
                    val colorSeed = ColorSeed.fromColor(-876129)
                    val seed = ColorSeed.fromColor(
                        if (paletteStyle != PaletteStyle.CONTENT && colorSeed.chroma < 5.0f) -14979341 else -876129
                    )
                    val styleSpec = paletteStyle.styleSpec
                    val primaryTones = styleSpec.primary.tones(seed)
                    styleSpec.secondary.tones(seed)
                    styleSpec.tertiary.tones(seed)
                    styleSpec.neutral.tones(seed)
                    styleSpec.neutralVariant.tones(seed)

                    // The checks run in order and the first match wins, so reordering them changes
                    // which button is restored.
                    if (colorCustomInfo.colors.get(0) == -1) {
                        this.colorBinding.darkIcon.isChecked = true
                    } else if (colorCustomInfo.type == "color_source") {
                        if ((colorPrecision.get(0).j.get(0) as ColorCustomOption.ColorCustomInfo).type == "line_gradient") {
                            if (cache.iconPackConfig?.strokeOption?.strokeColor == -15584170) {
                                this.colorBinding.rainbowIcon.isChecked = true
                            } else if (cache.iconPackConfig?.strokeOption?.strokeType == 1) {
                                this.colorBinding.colorfulIcon.isChecked = true
                            } else {
                                this.colorBinding.darkIcon.isChecked = true
                            }
                        } else if ((colorPrecision.get(0).j.get(0) as ColorCustomOption.ColorCustomInfo).type == "color_contrasting") {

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
                    } else if (colorCustomInfo.colors.size > 1 && colorCustomInfo.colors.get(0) == ColorMath.withAlpha(
                            primaryTones[6], 255
                        )
                    ) {
                        this.colorBinding.macaronIcon.isChecked = true
                    } else {
                        // Anything unmatched counts as a custom color. showColorPick is set here,
                        // so later picks also update the custom colors.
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

            // The screen width minus 48dp, scaled by 0.96 and split into three. For example,
            // 1080px at density 3: (1080 - 144) * 0.96 / 3 = 299.52, so each item is 299px wide.
            val itemW =
                (100 * 0.01f * Resources.getSystem().displayMetrics.widthPixels - (48 * Resources.getSystem().displayMetrics.density).toInt()).toDouble() * 0.96 / 3.0

            for (child in this.colorBinding.colorIconRadioGroup.children) {
                child.layoutParams.width = itemW.toInt()
            }

            for (child in this.colorBinding.colorContainer.children) {
                child.layoutParams.width = itemW.toInt()
            }

            this.colorBinding.colorIconRadioGroup.setOnCheckedChangeListener(
                RadioCheckListener(
                    this,
                    fragment
                )
            )

            // One handler serves both seekbars, so a drag on either one goes through
            // onColorSelected.
            val colorPickHandler: ColorPickerHubCallback = ColorPickCallback(this, fragment)

            this.colorBinding.hueSeekbar.f = colorPickHandler
            this.colorBinding.alphaSeekbar.d = colorPickHandler
        }

        companion object {
            fun updateColorPickAlpha(
                holder: ColorViewHolder,
                show: Boolean,
                valueAnimator: ValueAnimator
            ) {
                // The animator must produce Float values, or this cast throws. When hiding, the
                // alpha runs as 1 - value, which reverses the fade.
                val animatedValue = valueAnimator.getAnimatedValue() as Float
                holder.colorBinding.horizontalContainer
                    .getLayoutParams() as ConstraintLayout.LayoutParams
                holder.colorBinding.colorPickerView.alpha =
                    if (show) animatedValue else 1.0f - animatedValue
                holder.colorBinding.horizontalContainer.requestLayout()
            }
        }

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
             * The picker is made visible before a fade-in starts, so the rising alpha can be seen.
             */
            override fun onAnimationStart(animator: Animator) {
                if (this.show) {
                    holder.colorBinding.colorPickerView.visibility = View.VISIBLE
                }
            }

        }
    }


}
