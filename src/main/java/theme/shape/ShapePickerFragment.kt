/*
 * Screen for picking an icon shape, background style, flag and scale for a theme preview.
 * onCreateView pulls config from the host ThemePreviewActivity and copies the cached preview
 * items. It builds the shape list, works out the selected index, and sets up the paged shape grid
 * with its dots. It then checks the radio buttons to match config and only afterwards attaches
 * listeners. A flag change writes config.flags[0] and calls loadBitmaps, which reshapes every
 * preview item's bitmap on the IO dispatcher and then runs CompletionCallback.
 */
package theme.shape

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.listeners.ClickDispatcher


import app.listener.SeekBarListener

import databinding.ThemePreviewConfigLayoutBinding

import app.handlers.ActionClickListener3
import app.handlers.ActionClickListener5

import com.android.wallpaper.module.PrimeHelper
import com.welrovan.theme.R
import com.welrovan.theme.store.ThemePreviewActivity

import e6.ThemePreviewItem

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import common.DisplayUtils
import shapes.IconShape
import utils.MathUtils
import utils.ThemeUtil2

class ShapePickerFragment : Fragment(), CoroutineScope, RadioGroup.OnCheckedChangeListener {

    /**
     * Taken from the host activity in onCreateView if still null. Every later use is config!!, so
     * the methods need onCreateView to have run first.
     */
    var config: ThemeUtil2? = null

    lateinit var displayMetrics: DisplayMetrics

    lateinit var binding: ThemePreviewConfigLayoutBinding
    lateinit var adapter: ShapeAdapter

    val scope = MainScope()

    /**
     * Preview items copied from ThemePreviewActivity.cachedThemes; loadBitmaps rewrites each
     * item's drawable.
     */
    val items = ArrayList<ThemePreviewItem>()
    /**
     * Rebuilt in onCreateView; ShapePageAdapter and the dot count both page over it in blocks of
     * rows × columns (8).
     */
    val shapes = ArrayList<ShapeItem>()
    val rows = 2
    val columns = 4

    /**
     * Index into shapes, set in onCreateView from config or by matching the current shape's name.
     */
    var selectedIndex = 0
    var checkedButton: CompoundButton? = null

    var scale: Float = 1F


    /**
     * Coroutines started through this fragment run in scope, a MainScope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    init {
        ShapeRowAdapter(this)
    }

    /**
     * Any non-empty string enables the flag and background controls and the options panel; an
     * empty string disables them all.
     */
    fun updateEnabled(shapeString: String) {
        val enabled = shapeString.isNotEmpty()

        binding.flagGroup.isEnabled = enabled
        binding.bgGroup.isEnabled = enabled
        binding.flagOn.isEnabled = enabled
        binding.flagOff.isEnabled = enabled
        binding.bgNone.isEnabled = enabled
        binding.bgTranslucent.isEnabled = enabled
        binding.bgWhite.isEnabled = enabled
        binding.bgDefault.isEnabled = enabled
        binding.bgColor.isEnabled = enabled

        binding.shapeOptionsPanel.isEnabled = enabled
        binding.shapeOptionsTitle.isEnabled = enabled
    }

    fun loadBitmaps() {
        // Runs off the main thread, reading config and items while it works.
        launch(Dispatchers.IO)
        {
            items.forEach { item ->
                var bitmap: Bitmap ?= null

                item.bitmap?.let {
                    bitmap = it
                }

                // Items without a bitmap are skipped and keep their old drawable. The others get
                // config's shape applied with their own color and mask, then are wrapped by
                // DisplayUtils.
                bitmap?.let { bm ->
                    val drawable = config!!.applyShape(activity, BitmapDrawable(bm), item.color, item.mask)

                    item.drawable = DisplayUtils.wrapDrawable(activity, drawable)
                }

            }
        }.invokeOnCompletion(CompletionCallback(this, 0))
    }

    /**
     * Any other checked id leaves flags unchanged, but the bitmaps are still rebuilt.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.flag_on) {
            config!!.flags[0] = true
        } else if (checkedId == R.id.flag_off) {
            config!!.flags[0] = false
        }
        loadBitmaps()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        displayMetrics = resources.displayMetrics
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Keeps a config set before the view is created; otherwise the cast fails if the host is
        // not a ThemePreviewActivity.
        if (config == null) {
            config = (activity as ThemePreviewActivity).themeUtil
        }


        binding = DataBindingUtil.inflate(inflater, R.layout.theme_preview_config_layout, container, false)
        binding.header.setPadding(binding.header.left, DisplayUtils.getStatusBarHeight(activity),
            binding.header.right, binding.header.bottom)

        val wallpaperItem = ThemePreviewActivity.cachedThemes

        // Cleared first so a recreated view does not append duplicates.
        items.clear()
        if (wallpaperItem.size > 0)
            items.addAll(wallpaperItem)

        // The seek bar starts at scale 0.8: scale 1.0 gives progress 20, scale 0.8 gives 0.
        val progress = (config!!.scale * 100 - 80).toInt()
        binding.scaleSeekBar.progress = progress

        val shape = config!!.shape

        adapter = ShapeAdapter(this, requireContext())
        binding.iconList.adapter = adapter
        binding.iconList.layoutManager = adapter.layoutManager
        binding.iconList.addItemDecoration(adapter.spacing)

        // Controls start disabled and are turned back on further down only when config has a
        // shape.
        updateEnabled("")

        // These checks happen before any listener is attached, so they do not call
        // onCheckedChanged or loadBitmaps.
        binding.flagOff.isChecked = true

        shapes.clear()
        // Each theme-supplied shape gets its own entry with its info attached; without any, one
        // "Default Shape" entry with an empty key comes first.
        if (config!!.shapeList.isNotEmpty()) {
            val shapeItems = config!!.shapeList

            for (i in shapeItems.indices) {
                val shapeItem = ShapeItem(MathUtils.concat(i + 1, "Theme"), config!!.shapeList[i].drawable)
                shapeItem.info = shapeItems[i]
                shapes.add(shapeItem)
            }
        } else {
            shapes.add(ShapeItem("Default Shape", R.drawable.app_icon, ""))
        }

        // Built-in shapes follow. With no theme shapes the list holds 1 + 30 = 31 entries.
        shapes.add(ShapeItem(getString(R.string.shape_square), R.drawable.shape_square, "square"))
        shapes.add(ShapeItem(getString(R.string.shape_circle), R.drawable.shape_circle, "circle"))
        shapes.add(ShapeItem(getString(R.string.shape_squircle), R.drawable.shape_round_square, "squircle"))
        shapes.add(ShapeItem(getString(R.string.shape_round_square), R.drawable.shape_rounded_square, "round_square"))

        shapes.add(ShapeItem(getString(R.string.shape_teardrop), R.drawable.shape_teardrop, "teardrop"))
        shapes.add(ShapeItem(getString(R.string.shape_hexagon), R.drawable.shape_hexagon, "hexagon"))
        shapes.add(ShapeItem(getString(R.string.shape_four), R.drawable.shape_four, "shape4"))
        shapes.add(ShapeItem(getString(R.string.shape_nine), R.drawable.shape_nine, "amber"))

        shapes.add(ShapeItem(getString(R.string.shape_stamp), R.drawable.shape_stamp, "stamp"))
        shapes.add(ShapeItem(getString(R.string.shape_octagon), R.drawable.shape_octagon, "octagon"))
        shapes.add(ShapeItem(getString(R.string.shape_lemon), R.drawable.shape_lemon, "lemon"))
        shapes.add(ShapeItem(getString(R.string.shape_hive), R.drawable.shape_hiv, "hive"))

        shapes.add(ShapeItem(getString(R.string.shape_round_pentagon), R.drawable.shape_round_pentagon, "round_pentagon"))
        shapes.add(ShapeItem(getString(R.string.shape_round_rect), R.drawable.shape_round_rect, "round_rectangle"))
        shapes.add(ShapeItem(getString(R.string.shape_heart), R.drawable.shape_heart, "heart"))
        shapes.add(ShapeItem(getString(R.string.shape_star), R.drawable.shape_star, "star"))


        shapes.add(ShapeItem(getString(R.string.shape1), R.drawable.shape1, "shape1"))
        shapes.add(ShapeItem(getString(R.string.shape2), R.drawable.shape2, "shape2"))
        shapes.add(ShapeItem(getString(R.string.shape3), R.drawable.shape3, "shape3"))
        shapes.add(ShapeItem(getString(R.string.shape4), R.drawable.shape4, "shape5"))

        shapes.add(ShapeItem(getString(R.string.shape5), R.drawable.shape5, "shape6"))
        shapes.add(ShapeItem(getString(R.string.shape6), R.drawable.shape6, "shape7"))
        shapes.add(ShapeItem(getString(R.string.shape7), R.drawable.shape7, "shape8"))
        shapes.add(ShapeItem(getString(R.string.shape8), R.drawable.shape8, "shape9"))

        shapes.add(ShapeItem(getString(R.string.shape9), R.drawable.shape9, "shape10"))
        shapes.add(ShapeItem(getString(R.string.shape10), R.drawable.shape10, "shape11"))
        shapes.add(ShapeItem(getString(R.string.shape11), R.drawable.shape11, "shape12"))
        shapes.add(ShapeItem(getString(R.string.shape12), R.drawable.shape12, "shape13"))

        shapes.add(ShapeItem(getString(R.string.shape13), R.drawable.shape13, "shape14"))
        shapes.add(ShapeItem(getString(R.string.shape14), R.drawable.shape14, "shape15"))

        val iconShape = config!!.shape

        // A positive stored index wins, and so does no shape or NONE. Otherwise the current
        // shape's name is matched against the keys. If none match, selectedIndex keeps its value,
        // 0 on first creation; if several match, the last one wins.
        if (config!!.selectedShapeIndex > 0 || iconShape == null || iconShape == IconShape.NONE) {
            selectedIndex = config!!.selectedShapeIndex
        } else {
            val shapeName = PrimeHelper.shapeToName(iconShape)
            shapes.forEach { item ->
                if (item.key == shapeName) {
                    selectedIndex = shapes.indexOf(item)
                }
            }
        }

        binding.shapePager.adapter = ShapePageAdapter(this)

        val pages = Ref.IntRef()

        // Same ceiling as ShapePageAdapter.getItemCount: 31 shapes over 8 per page gives 4 pages
        // and 4 dots.
        pages.element = shapes.size / (columns * rows)

        if (shapes.size % (columns * rows) > 0) {
            pages.element++
        }

        // One dot per page, added in page order so child i of pageIndicator is page i.
        for (i in 0 until pages.element) {
            val imageView = ImageView(activity)

            binding.pageIndicator.addView(imageView)
            imageView.setImageResource(R.drawable.indicator)
        }

        // The listener reads pages through the shared IntRef.
        binding.shapePager.registerOnPageChangeCallback(IndicatorPageListener(pages, this))


        // style holds the icon background color: 0 = none, 0x88FFFFFF = translucent, -1 = white
        val checkId = if (config!!.useDefault) {
            // useDefault overrides any style value.
            R.id.bg_default
        } else  if (config!!.style == 0) {
            R.id.bg_none
        } else if (config!!.style == 0x88FFFFFF.toInt()) {
            R.id.bg_translucent
        } else if (config!!.style == -1) {
            R.id.bg_white
        } else {
            R.id.bg_color
        }

        binding.bgGroup.check(checkId)

        // A null flag counts as false.
        val flag = config!!.flags[0] ?: false

        if (flag) {
            binding.flagOn.isChecked = true
        } else {
            binding.flagOff.isChecked = true
        }

        // Attached only after the initial checks so setup does not fire a rebuild.
        binding.flagGroup.setOnCheckedChangeListener(this)
        binding.bgGroup.setOnCheckedChangeListener(ShapeToggleListener(this))

        binding.bgColor.setOnClickListener(ActionClickListener3(this, 5))
        binding.actionButton.setOnClickListener(ActionClickListener5(this, 4))
        binding.extraButton.setOnClickListener(ClickDispatcher(this, 8))

        // Re-enables the controls disabled above when config holds a real shape.
        if (shape != IconShape.NONE && shape != null) {
            updateEnabled("hasShape")
        }

        binding.scaleSeekBar.setOnSeekBarChangeListener(SeekBarListener(this, 3))

        return binding.root
    }

}
