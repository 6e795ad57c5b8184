package com.android.customization.model.color

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.android.wallpaper.picker.SectionView
import com.android.wallpaper.util.WallpaperColorWrap
import kotlinx.coroutines.launch
import picker.OptionCallback
import wallpaper.picker.source.PickerViewModel
import wallpaper.picker.source.SectionController
import wallpaper.picker.source.ThumbnailViewModel
import kotlin.jvm.internal.Ref

/**
 * The picker's colour section: the launcher's own colours, a bundle from the wallpaper, the preset
 * bundles and a custom colour, of which up to the allowed number can be selected. Each selection
 * is applied as a preview; the icon settings page writes it for real.
 */
class ColorSectionController(
    activity: FragmentActivity,
    private val thumbnailViewModel: ThumbnailViewModel,
    private val pickerViewModel: PickerViewModel,
    private val lifecycleOwner: LifecycleOwner,
    savedInstanceState: Bundle?
) : SectionController {
    @JvmField
    val context: Context = activity

    @JvmField
    val manager = ColorManager(activity.applicationContext, activity.packageName)

    @JvmField
    val defaultOption: ColorSchemeItem = LauncherColorItem(activity.getString(R.string.launcher_colors))

    @JvmField
    val selectedOptions: ArrayList<ColorSchemeItem> = arrayListOf(defaultOption)

    /**
     * Every option the section shows, in order.
     */
    @JvmField
    val options = ArrayList<ColorSchemeItem>()

    @JvmField
    var optionCallback: OptionCallback? = null

    @JvmField
    var lastApplyTime = 0L

    /**
     * Applies selections as a preview of the colour config.
     */
    @JvmField
    val colorApplier = ColorRepository(activity.applicationContext, manager, activity.contentResolver)

    @JvmField
    val settingsManager = colorApplier

    private var adapter: RecyclerView.Adapter<*>? = null

    private val refresh = object : OptionCallback {
        override fun onSuccess() {
            adapter?.notifyDataSetChanged()
        }

        override fun onError(throwable: Throwable?) {
            Log.w("ColorSectionController", "Applying colours failed", throwable)
        }
    }

    override fun createSectionView(context: Context): SectionView {
        val view = LayoutInflater.from(context).inflate(R.layout.color_section_view, null) as SectionView
        val list = view.requireViewById<RecyclerView>(R.id.color_options)
        list.layoutManager = GridLayoutManager(context, 4)
        val optionAdapter = OptionAdapter()
        adapter = optionAdapter
        list.adapter = optionAdapter
        val colors = thumbnailViewModel.getThumbnails().value as WallpaperColorWrap?
            ?: WallpaperColorWrap.f ?: WallpaperColorWrap(0, 0, 0, 0)
        val shouldRefresh = Ref.BooleanRef()
        shouldRefresh.element = true
        lifecycleOwner.lifecycleScope.launch {
            ColorLoadCoroutine(manager, shouldRefresh, colors, colors, object : ResultCallback {
                override fun onResult(result: Any?) {
                    options.clear()
                    options.add(defaultOption)
                    @Suppress("UNCHECKED_CAST")
                    options.addAll(result as List<ColorSchemeItem>)
                    options.add(ColorCustomOption(context.getString(R.string.custom_color),
                        mutableListOf(ColorCustomOption.ColorCustomInfo("color_custom", 0))))
                    optionAdapter.notifyDataSetChanged()
                }

                override fun onError(throwable: Throwable?) {
                    Log.w("ColorSectionController", "Loading colours failed", throwable)
                }
            }).load()
        }
        return view
    }

    override fun isAvailable(context: Context): Boolean = true

    override fun onPause() {}

    override fun onSaveInstanceState(bundle: Bundle) {}

    override fun release() {}

    private inner class OptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.color_option, parent, false)) {}

        override fun getItemCount(): Int = options.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = options[position]
            val title = holder.itemView.requireViewById<TextView>(R.id.color_option_title)
            title.text = option.title
            val swatch = holder.itemView.requireViewById<View>(R.id.color_option_swatch)
            val color = when (option) {
                is ColorBundle -> option.previewInfo.lightPrimary
                is ColorCustomOption -> option.foregroundColors[0].color
                else -> option.mLightColorScheme?.accent1?.get(8) ?: 0
            }
            swatch.background = android.graphics.drawable.ColorDrawable(color or 0xFF000000.toInt())
            holder.itemView.isSelected = selectedOptions.contains(option)
            holder.itemView.setOnClickListener { ColorOptionClickListener(this@ColorSectionController, refresh).onOptionClick(option) }
        }
    }

    companion object {
        /**
         * The option clicked last.
         */
        @JvmField
        var selectedOption: ColorSchemeItem? = null
    }
}
