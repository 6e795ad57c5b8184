package com.android.customization.model.color

import customization.CustomizationOption
import org.json.JSONObject
import scheme.ColorSchemeSpec
import scheme.ColorSchemeStyle

/**
 * One colour option: the theme overlay values it writes ([packages]), where it comes from
 * ([source]), its position and its style.
 */
open class ColorSchemeItem(
    @JvmField val title: String,
    @JvmField val packages: HashMap<String, String>,
    @JvmField val style: ColorSchemeStyle,
    @JvmField val index: Int,
    @JvmField val source: String
) : CustomizationOption, ColorOption {
    /** Active when the settings apply this option. */
    override fun isActive(manager: ColorSettings): Boolean = manager.isActive(this)

    @JvmField
    var mLightColorScheme: ColorSchemeSpec? = null

    @JvmField
    var mDarkColorScheme: ColorSchemeSpec? = null

    override fun getTitle(): String = title

    /**
     * The overlay values as JSON. insertSource adds nothing: the writer puts the source, index and
     * style keys on each option itself.
     */
    fun getJsonPackages(insertSource: Boolean): JSONObject {
        val json = JSONObject()
        for ((key, value) in packages) {
            json.put(key, value)
        }
        return json
    }
}

/**
 * A preset colour bundle from the app's resources.
 */
class ColorBundle(
    title: String,
    packages: HashMap<String, String>,
    style: ColorSchemeStyle,
    index: Int,
    @JvmField val previewInfo: preview.BundlePreviewInfo
) : ColorSchemeItem(title, packages, style, index, "preset")

/**
 * The launcher's own colours: choosing it alone turns the colour overlay off.
 */
class LauncherColorItem(title: String) : ColorSchemeItem(title, HashMap(), ColorSchemeStyle.TONAL_SPOT, 0, "launcher")

/**
 * A colour the user picks: "color_custom" opens the picker sheet, "color_normal" is an applied
 * custom colour.
 */
class ColorCustomOption(title: String, @JvmField val foregroundColors: MutableList<ColorCustomInfo>) :
    ColorSchemeItem(title, HashMap(), ColorSchemeStyle.TONAL_SPOT, 0, "custom") {
    /**
     * One colour fill of an option: its type ("color_source", "color_normal", "line_gradient",
     * "color_contrasting", ...), its colours and, for gradients, the stops of those colours.
     */
    class ColorCustomInfo @JvmOverloads constructor(
        @JvmField var type: String,
        @JvmField var colors: IntArray,
        @JvmField var positions: FloatArray? = null
    ) {
        constructor(type: String, color: Int) : this(type, intArrayOf(color))

        /** The first colour. */
        var color: Int
            get() = colors[0]
            set(value) {
                colors[0] = value
            }

        fun getType(): String = type
    }
}
