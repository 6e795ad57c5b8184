/*
 * Builds a lookup from component-name strings to lists of drawable names, read from an XML
 * resource and then extended with fixed entries for the launcher's own items. It also renders the
 * current day-of-month and weekday calendar icons as bitmaps and rewrites icon color option lists
 * in place from a seed color. The companion object shares one canvas with anti-aliasing and bitmap
 * filtering; calendar rendering locks on that canvas while drawing. The bitmaps from
 * renderCalendarIcons can be passed to updateColorOptions, which checks the first one's dominant
 * color for contrast, so the rendering has to run first for that check to take effect.
 */
package launcher.theme

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.palette.graphics.Palette

import com.android.customization.model.color.ColorCustomOption.ColorCustomInfo
import com.android.customization.model.decorator.IconDecOption
import com.android.customization.model.mask.IconMaskOption
import com.android.customization.model.shadow.IconShadowOption
import com.android.customization.model.stroke.IconStrokeOption

import com.welrovan.os14.launcher.R

import icons.IconMetrics
import scheme.ColorSchemeSpec as DynamicSchemes
import scheme.ColorSchemeStyle as SchemeStyle
import util.ColorMath
import util.HueChromaTone as HctColor

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import shapes.IconShape

class ThemedIconHelper(@JvmField val context: Context) {
  @JvmField
  var colorOptions: ArrayList<ColorCustomInfo?>? = null
  @JvmField
  var maskOptions: ArrayList<Any?>? = null
  @JvmField
  var maskOption: IconMaskOption? = null
  @JvmField
  var strokeOption: IconStrokeOption? = null
  @JvmField
  var shadowOption: IconShadowOption? = null
  @JvmField
  var iconList: ArrayList<IconShape?> = ArrayList()
  @JvmField
  var decOptions: ArrayList<IconDecOption> = ArrayList()
  /**
   * Keys are ComponentName.toString() strings, so lookups must build keys the same way. Values
   * come from splitting the XML drawable attribute on single spaces, so "a b" yields ["a", "b"].
   */
  lateinit var drawableMap: HashMap<String?, List<String>>

  init {
    drawableMap = HashMap()
    val packageName = context.packageName
    val drawableNames = drawableMap
    val parser = context.resources.getXml(R.xml.wp_icon_list)
    try {
      // Advances past the start-of-document event so the loop begins at the first real tag.
      parser.next()
      var eventType = parser.eventType
      while (eventType != XmlPullParser.END_DOCUMENT) {
        // A broken entry is skipped and parsing goes on.
        try {
          val name = parser.name
          // Only start tags named "item" add entries. Other events pass through, and for text
          // events the name is null.
          if (eventType == XmlPullParser.START_TAG && name != null && name == "item") {
            // A missing component attribute gives a null key, which the HashMap accepts. A missing
            // drawable attribute makes split throw, and the inner catch drops that entry.
            val key = parser.getAttributeValue(null, "component")
            val drawableName = parser.getAttributeValue(null, "drawable")
            drawableNames[key] = drawableName.split(" ")
          }
        } catch (e: Exception) {
        }
        // This call is outside the inner try, so a parse error here leaves the loop through the
        // outer catch and keeps the entries read so far.
        eventType = parser.next()
      }
    } catch (e: XmlPullParserException) {
      e.printStackTrace()
    } catch (e: IOException) {
      e.printStackTrace()
    } finally {
      parser.close()
    }
    // These entries are written after the XML pass, so they replace any XML entry that has the
    // same key.
    drawableMap[ComponentName(packageName, "desktop_theme").toString()] = mutableListOf("wp_desktop_theme_1", "wp_desktop_theme_2")
    drawableMap[ComponentName(packageName, "wp_desktop_theme").toString()] = mutableListOf("wp_desktop_theme_1", "wp_desktop_theme_2")
    drawableMap[ComponentName(packageName, "ic_add_icons").toString()] = mutableListOf("wp_add_icon_1", "wp_add_icon_1")
    drawableMap[ComponentName(packageName, "all_apps_button_icon").toString()] = mutableListOf("wp_allapps_1", "wp_allapps_2")
    drawableMap[ComponentName(packageName, "wp_allapps").toString()] = mutableListOf("wp_allapps_1", "wp_allapps_2")
    drawableMap[ComponentName(packageName, "launcher_setting").toString()] = mutableListOf("wp_setting_1", "wp_setting_2")
    drawableMap[ComponentName(packageName, "wp_ic_tool_box").toString()] = mutableListOf("wp_tool_box_tool_box_1", "wp_tool_box_tool_box_2")
    drawableMap[ComponentName(packageName, "desktop_tool_box").toString()] = mutableListOf("wp_tool_box_tool_box_1", "wp_tool_box_tool_box_2")
    drawableMap[ComponentName(packageName, "ic_themed_icon").toString()] = mutableListOf("wp_ic_themed_icon_1", "wp_ic_themed_icon_2")
    drawableMap[ComponentName(packageName, "ic_tool_box").toString()] = mutableListOf("wp_tool_box_tool_box_1", "wp_tool_box_tool_box_2")
    drawableMap[ComponentName(packageName, "wp_ic_themed_icon").toString()] = mutableListOf("wp_ic_themed_icon_1", "wp_ic_themed_icon_2")
    drawableMap[ComponentName(packageName, "quick_search").toString()] = mutableListOf("wp_quick_search")
    drawableMap[ComponentName(packageName, "ic_add_icon").toString()] = mutableListOf("wp_ic_add_icon")
    drawableMap[ComponentName(packageName, "setting").toString()] = mutableListOf("wp_setting_1", "wp_setting_2")
    drawableMap[ComponentName(packageName, "ic_prime_guide").toString()] = mutableListOf("wp_theme_prime_guide_1", "wp_theme_prime_guide_2")
    drawableMap[ComponentName(packageName, "wp_ic_prime_guide").toString()] = mutableListOf("wp_theme_prime_guide_1", "wp_theme_prime_guide_2")
    drawableMap[ComponentName(packageName, "wp_theme_gallery_1").toString()] = mutableListOf("wp_theme_gallery_1", "wp_theme_gallery_2")
  }

  companion object {
    @JvmField
    val tempRects = arrayOf(Rect(), Rect())
    @JvmField
    val cache: HashMap<String?, List<String>> = HashMap()

    @JvmField
    val drawCanvas: Canvas = Canvas()

    init {
      // Smooths scaled drawing. The calendar icons are drawn at icon size and then stretched to
      // the requested output size on this canvas.
      drawCanvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    }

    /**
     * Rewrites src and vivid in place and returns whether src started as a color source, or false
     * when the calendar contrast check fails. Both lists must be non-empty, because src[0] and
     * vivid[0] are read without checks.
     */
    @JvmStatic
    fun updateColorOptions(
      context: Context,
      icon: ComponentName?,
      seedColor: Int,
      src: ArrayList<ColorCustomInfo>,
      vivid: ArrayList<ColorCustomInfo>,
      calendarBitmaps: ArrayList<Bitmap>,
    ): Boolean {
      var seedColor = seedColor
      val isColorSource = "color_source" == src[0].getType()
      val dynamicScheme = DynamicSchemes(
        seedColor,
        false,
        SchemeStyle.VIBRANT,
      )
      // Later code reads indexes 1 and 2 of contrastColors and indexes 3, 4 and 7 of
      // schemesColors, so those arrays must be at least that long.
      val bodyColors = dynamicScheme.contrastColors
      val details = dynamicScheme.schemesColors
      val packageName = icon?.packageName
      // A null icon passes both package checks, because the safe call yields null and null !=
      // true. It also passes the last comparison.
      if (seedColor != 0 &&
        seedColor != -15584170 &&
        isColorSource &&
        packageName?.contains("calendar") != true &&
        packageName?.contains("gallery") != true &&
        context.packageName != icon?.packageName
      ) {
        val baseColor = details[3]
        val gradientColors = intArrayOf(
          Color.argb(222, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor)),
          seedColor,
        )
        gradientColors[1] = dynamicScheme.getSecondaryContainer()
        // Both gradient stops become grays of the same lightness as their colors. Alpha 222 is set
        // on the first stop before this conversion.
        gradientColors[0] = ColorMath.grayFromLightness(ColorMath.lightnessOf(gradientColors[0]))
        gradientColors[1] = ColorMath.grayFromLightness(ColorMath.lightnessOf(gradientColors[1]))
        src.clear()
        src.add(ColorCustomInfo("line_gradient", gradientColors, floatArrayOf(0f, 1f)))
        src.add(ColorCustomInfo("color_normal", intArrayOf(details[7])))
        // In this path the first src gradient is overwritten with the seed and the secondary
        // container, replacing the grays computed above. src[1] switches from details[7] to
        // details[4].
        if (vivid[0].getType() == "color_contrasting") {
          vivid.clear()
          val fillColors = intArrayOf(bodyColors[1], bodyColors[2])
          src[1].colors[0] = details[4]
          vivid.add(ColorCustomInfo("line_gradient", fillColors, floatArrayOf(0f, 1f)))

          val sourceColors = src[0].colors
          sourceColors[0] = seedColor
          sourceColors[1] = dynamicScheme.getSecondaryContainer()
          if (calendarBitmaps.isNotEmpty()) {
            val bitmap = calendarBitmaps[0]
            // getDominantColor(-1) returns white when the palette finds no dominant swatch.
            val dominant = Palette.from(bitmap).generate().getDominantColor(-1)
            val factor = ColorMath.contrastRatio(dominant, bodyColors[1])
            // On low contrast, vivid has already been replaced, and src gets a gradient plus a
            // solid color while the method reports false.
            if (factor < 2.0) {
              src.clear()
              src.add(ColorCustomInfo("line_gradient", intArrayOf(details[4], dynamicScheme.getSecondaryContainer()), floatArrayOf(0f, 1f)))
              src.add(ColorCustomInfo("color_normal", intArrayOf(details[7])))
              return false
            }
          }
        } else if (vivid[0].colors.isEmpty() ||
          ColorMath.contrastRatio(seedColor, vivid[0].colors[0]) < 4.0
        ) {
          vivid.clear()
          // Contrast of the seed color against white and against black.
          val whiteContrast = ColorMath.contrastRatio(-1, seedColor)
          val blackContrast = ColorMath.contrastRatio(-16777216, seedColor)
          // A fixed gradient is used only when the seed contrasts more than 4.0 with both white
          // and black. Otherwise the stronger one wins. For example, white at 6.0 and black at 3.5
          // gives a minimum of 3.5, so the result is solid white.
          if (Math.min(whiteContrast, blackContrast) > 4.0) {
            vivid.add(ColorCustomInfo("line_gradient", intArrayOf(-13553359, -15461356), floatArrayOf(0f, 1f)))
          } else {
            vivid.add(ColorCustomInfo("color_normal", intArrayOf(if (whiteContrast > blackContrast) -1 else -16777216)))
          }
        }
      } else if (vivid[0].getType() == "color_source") {
        val prehsv = floatArrayOf(0f, 0f, 0f)
        Color.colorToHSV(seedColor, prehsv)
        // && binds tighter than ||, so a seed is replaced when it is dark (value below 0.25),
        // near-white (value above 0.9 and saturation below 0.15), zero, or the listed value. Pure
        // white (saturation 0, value 1) is replaced.
        if (prehsv[2] < 0.25 || prehsv[2] > 0.9f && prehsv[1] < 0.15f ||
          seedColor == 0 || seedColor == -15584170
        ) {
          //generate new seed color
          val highSaturationColors = intArrayOf(
            -62966, -33792, -16384256, -16739073, -13631233, -589569, -65419,
          )
          seedColor = highSaturationColors.random()
        }
        vivid.clear()

        val style = SchemeStyle.TONAL_SPOT
        val tertiaryTonalPalette = ArrayList<Float>()
        val neutralTonalPalette = ArrayList<Float>()
        val hct = HctColor.fromInt(seedColor)

        // Colors with too little chroma fall back to a fixed source color.
        val sourceColor = if (seedColor != 0 && (style == SchemeStyle.CONTENT || !(hct.chroma < 5.0f))) seedColor else -14979341
        val primaryContainer = IntArray(2)
        primaryContainer[0] = seedColor
        val sourceHct = HctColor.fromInt(sourceColor)
        val palettes = style.coreSpec
        val primaryTonalPalette = palettes.accent1.shades(sourceHct)
        palettes.accent2.shades(sourceHct)
        palettes.accent3.shades(sourceHct)
        palettes.neutral1.shades(sourceHct)
        palettes.neutral2.shades(sourceHct)
        // The pair holds the seed and an opaque tone from the accent1 palette. When the fallback
        // source was chosen, the second entry comes from that source and not from the seed.
        primaryContainer[1] = ColorMath.setAlpha(primaryTonalPalette[6], 255)
        vivid.add(
          ColorCustomInfo(
            "none",
            primaryContainer,
            floatArrayOf(0f, 1f),
          ),
        )
        // Randomizes the order of src. The return value still reflects the type src[0] had before
        // the shuffle.
        src.shuffle()
      } else if (vivid[0].getType() == "color_contrasting") {
        vivid.clear()

        val fillColors = intArrayOf(bodyColors[1], bodyColors[2])
        vivid.add(0, ColorCustomInfo("line_gradient", fillColors, floatArrayOf(0f, 1f)))
        if (isColorSource) {
          if (calendarBitmaps.isNotEmpty()) {
            val bitmap = calendarBitmaps[0]
            val dominant = Palette.from(bitmap).generate().getDominantColor(-1)
            // Same low-contrast fallback as the earlier branch, here measured against the first
            // fill color.
            val factor = ColorMath.contrastRatio(dominant, fillColors[0])
            if (factor < 2.0) {
              src.clear()
              src.add(ColorCustomInfo("line_gradient", intArrayOf(details[4], dynamicScheme.getSecondaryContainer()), floatArrayOf(0f, 1f)))
              src.add(ColorCustomInfo("color_normal", intArrayOf(details[7])))
              return false
            }
          }
        }
      }
      return isColorSource
    }

    /**
     * Returns up to two bitmaps: index 0 shows the day of the month and index 1 the abbreviated
     * weekday. Any exception ends rendering silently, so callers may get zero or one bitmap.
     * updateColorOptions guards this with isNotEmpty.
     */
    @JvmStatic
    fun renderCalendarIcons(context: Context?, outSize: Int): ArrayList<Bitmap> {
      val calendarBitmaps = ArrayList<Bitmap>()
      // drawCanvas is shared across calls, and its target bitmap is switched twice per icon, so
      // drawing must not interleave.
      synchronized(drawCanvas) {
        try {
          // A non-positive outSize makes createBitmap throw, and the method returns an empty list.
          var outBitmap = Bitmap.createBitmap(outSize, outSize, Bitmap.Config.ARGB_8888)
          var dayBitmap = Bitmap.createBitmap(IconMetrics.iconSize(), IconMetrics.iconSize(), Bitmap.Config.ARGB_8888)
          var calendarLayout = LayoutInflater.from(context).inflate(R.layout.theme_calendar_icon, null)
          val calendar = Calendar.getInstance()

          val day = calendar.get(Calendar.DATE)
          val dayTextView = calendarLayout.findViewById<TextView>(R.id.day_tv)
          // The null-safe call lets the day icon render even when the layout lacks that TextView.
          // The weekday lookup below uses requireViewById, which throws instead and leaves only
          // the first bitmap.
          dayTextView?.text = ("" + day)

          drawCanvas.setBitmap(dayBitmap)
          val widthSpec = View.MeasureSpec.makeMeasureSpec(IconMetrics.iconSize(), View.MeasureSpec.EXACTLY)
          val heightSpec = View.MeasureSpec.makeMeasureSpec(IconMetrics.iconSize(), View.MeasureSpec.EXACTLY)
          calendarLayout.measure(widthSpec, heightSpec)
          // The view must be measured and laid out before draw, or it has zero size and draws
          // nothing.
          calendarLayout.layout(0, 0, calendarLayout.measuredWidth, calendarLayout.measuredHeight)
          calendarLayout.draw(drawCanvas)
          drawCanvas.setBitmap(outBitmap)
          // Scales the icon-size bitmap into the whole output square. The companion's draw filter
          // smooths the scaling.
          drawCanvas.drawBitmap(dayBitmap, null, Rect(0, 0, outSize, outSize), null)
          calendarBitmaps.add(outBitmap)

          outBitmap = Bitmap.createBitmap(outSize, outSize, Bitmap.Config.ARGB_8888)
          calendarLayout = LayoutInflater.from(context).inflate(R.layout.theme_calendar_icon_week, null)
          dayBitmap = Bitmap.createBitmap(IconMetrics.iconSize(), IconMetrics.iconSize(), Bitmap.Config.ARGB_8888)

          drawCanvas.setBitmap(dayBitmap)
          val locale = Locale.getDefault()
          val oldDate = Date()
          // "EEE" formats the abbreviated weekday in the default locale, for example "Mon" in
          // English.
          val todayName = SimpleDateFormat("EEE", locale).format(oldDate)
          calendarLayout.requireViewById<TextView>(R.id.day_tv_week).text = (todayName)

          calendarLayout.measure(
            View.MeasureSpec.makeMeasureSpec(IconMetrics.iconSize(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(IconMetrics.iconSize(), View.MeasureSpec.EXACTLY),
          )
          calendarLayout.layout(0, 0, calendarLayout.measuredWidth, calendarLayout.measuredHeight)
          calendarLayout.draw(drawCanvas)
          drawCanvas.setBitmap(outBitmap)
          drawCanvas.drawBitmap(dayBitmap, null, Rect(0, 0, outSize, outSize), null)
          calendarBitmaps.add(outBitmap)
        } catch (exception: Exception) {
        }
      }
      return calendarBitmaps
    }
  }
}
