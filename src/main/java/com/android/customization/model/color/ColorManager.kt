package com.android.customization.model.color

import android.content.Context
import android.content.res.Resources
import com.android.wallpaper.util.WallpaperColorWrap
import format.ColorFormatter
import scheme.ColorSchemeSpec
import scheme.ColorSchemeStyle

/**
 * The colour options of the picker: the preset bundles from the app's resources
 * (ColorOptionsLoader) and, first, a bundle from each wallpaper's main colour.
 */
class ColorManager(@JvmField val context: Context, @JvmField val packageName: String) {
    @JvmField
    val resources: Resources = context.resources

    @JvmField
    var options: ArrayList<ColorSchemeItem>? = null

    /**
     * Reloads the preset bundles.
     */
    fun refresh() {
        ColorOptionsLoader(this, null).invokeSuspend(Result.success(Unit))
    }

    /**
     * The string resource named prefix + option, or null when there is none.
     */
    fun getBundleString(prefix: String, option: String): String? {
        val id = resources.getIdentifier(prefix + option, "string", packageName)
        return if (id == 0) null else resources.getString(id)
    }

    companion object {
        /**
         * Puts a bundle for the main colour of the home and of the lock wallpaper (when known and
         * different) in front of the options.
         */
        @JvmStatic
        fun applyColors(manager: ColorManager, home: WallpaperColorWrap, lock: WallpaperColorWrap) {
            val options = manager.options ?: ArrayList()
            options.removeAll { it.source == "home_wallpaper" || it.source == "lock_wallpaper" }
            val seeds = LinkedHashMap<String, Int>()
            if (home.primary != 0) seeds["home_wallpaper"] = home.primary
            if (lock.primary != 0 && lock.primary != home.primary) seeds["lock_wallpaper"] = lock.primary
            var position = 0
            for ((source, seed) in seeds) {
                val packages = HashMap<String, String>()
                packages["android.theme.customization.system_palette"] = ColorFormatter.toColorString(seed)
                packages["android.theme.customization.accent_color"] = ColorFormatter.toColorString(seed)
                val item = ColorSchemeItem(manager.context.getString(R.string.wallpaper_colors), packages, ColorSchemeStyle.CONTENT, position, source)
                item.mLightColorScheme = ColorSchemeSpec(seed, false, ColorSchemeStyle.CONTENT)
                item.mDarkColorScheme = ColorSchemeSpec(seed, true, ColorSchemeStyle.CONTENT)
                options.add(position++, item)
            }
            manager.options = options
        }

        /**
         * The primary and secondary colour that a tile shows for the scheme: tone 40 in light
         * mode, tone 80 in dark mode.
         */
        @JvmStatic
        fun extractPreviewColors(manager: ColorManager, spec: ColorSchemeSpec, seed: Int): IntArray {
            val shade = if (spec.dark) 4 else 8
            return intArrayOf(spec.accent1[shade], spec.accent2[shade])
        }
    }
}
