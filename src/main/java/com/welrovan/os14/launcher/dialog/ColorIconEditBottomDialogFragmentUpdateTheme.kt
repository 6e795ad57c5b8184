/*
 * Rebuilds the icon color cache for whichever color-mode radio button is checked in the edit
 * dialog, then reapplies the icons. updateTheme picks defaultCache or colorCache by
 * colorIconCheckButtonId. In the colorCache branches it builds one or more ColorSchemeSpec objects
 * from selectColor or from fixed color lists, and fills each scheme's sourceInfos and accentInfos
 * with keyed ColorCustomInfo entries. It then stores the schemes in colorCache.colorSchemes, calls
 * flush(), and sets or clears the icon stroke. The chosen cache becomes selectedCache and goes,
 * with useThemeColor, to applyIcon for every shortcut and folder child in items.
 * IconShapeOptionListener calls this after it changes the icon shape.
 */
package com.welrovan.os14.launcher.dialog

import android.graphics.Color
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.stroke.IconStrokeOption
import com.welrovan.os14.launcher.BubbleTextView
import com.welrovan.os14.launcher.FolderIcon
import com.welrovan.os14.launcher.FolderInfo
import com.welrovan.os14.launcher.R
import com.welrovan.os14.launcher.ShortcutInfo
import com.welrovan.os14.launcher.util.ColorUtil
import scheme.ColorSchemeSpec as ColorScheme
import scheme.ColorSchemeStyle as PaletteStyle
import util.ColorMath

/**
 * Reads colorCache, defaultCache, items and itemViewMap on every call, so all of them must be set
 * before it runs. Calling it again assigns a new list to colorSchemes rather than adding to the
 * old one.
 */
internal fun ColorIconEditBottomDialogFragment.updateTheme() {
    // Stays true for every palette branch. Only the shape/zero branch and the else branch set it
    // to false, and applyIcon receives the value for each icon.
    var useThemeColor = true
    val iconCache = when (this.colorIconCheckButtonId) {
        // An id of 0 means no color button is checked. It shares the shape branch, which returns
        // defaultCache and leaves colorCache and its schemes untouched.
        R.id.radio_shape, 0 -> {
            useThemeColor = false
            defaultCache.mHadChangeTheme = true
            defaultCache
        }
        R.id.radio_normal -> {
            // Each single-scheme mode seeds a VIBRANT scheme from selectColor. The branches differ
            // only in the keys and colors they put into sourceInfos and accentInfos, and in the
            // stroke they set.
            val scheme = ColorScheme(this.selectColor, false, PaletteStyle.VIBRANT)
            // The first source entry is a two-stop gradient, with stops at 0 and 1, from the
            // picked color to the scheme's accent color.
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "color_source",
                    intArrayOf(
                        this.selectColor,
                        scheme.accentColor()
                    ), floatArrayOf(0f, 1f)
                )
            )
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "color_normal",
                    intArrayOf(
                        scheme.tones[2].toInt(),
                    )
                )
            )
            // This accent entry is a fixed dark gradient that does not depend on selectColor, so
            // picking another color leaves it the same.
            scheme.accentInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient", intArrayOf(
                        0xFF313131.toInt(),
                        0xFF141414.toInt()
                    ), floatArrayOf(0f, 1f)
                )
            )
            // A fresh one-element list replaces any schemes left by an earlier mode. Every
            // colorCache branch assigns colorSchemes before it calls flush().
            colorCache.colorSchemes = arrayListOf(scheme)
            colorCache.flush()
            // colorCache is shared across modes, so normal mode clears any stroke that an earlier
            // accented or gradient mode stored on it.
            colorCache.clearIconStroke()
            colorCache
        }

        R.id.radio_accented -> {
            val scheme = ColorScheme(this.selectColor, false, PaletteStyle.VIBRANT)
            // Unlike normal mode, this gradient starts from tones[4] of the scheme rather than
            // from the raw selectColor.
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "color_source",
                    intArrayOf(scheme.tones[4].toInt(), scheme.accentColor()),
                    floatArrayOf(0f, 1f)
                )
            )
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "color_normal",
                    intArrayOf(scheme.tones[2].toInt())
                )
            )
            scheme.accentInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(0xFF313131.toInt(), 0xFF151515.toInt()),
                    floatArrayOf(0f, 1f)
                )
            )
            colorCache.colorSchemes = arrayListOf(scheme)
            colorCache.flush()
            // If iconPackConfig is null, no stroke is stored. Otherwise a new IconStrokeOption
            // replaces the previous one, with shape stroke on and a fixed strokeColor.
            colorCache.iconPackConfig?.strokeOption = IconStrokeOption().also {
                it.strokeShape = true
                it.strokeColor = 0xFF123456.toInt()
            }
            colorCache
        }

        R.id.radio_grayscale -> {
            val scheme = ColorScheme(this.selectColor, false, PaletteStyle.VIBRANT)
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "color_source",
                    intArrayOf(this.selectColor, scheme.accentColor()),
                    floatArrayOf(0f, 1f)
                )
            )
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "color_normal",
                    intArrayOf(
                        scheme.tones[2].toInt(),
                    )
                )
            )
            // This matches normal mode except that the accent entry is keyed color_contrasting
            // instead of line_gradient.
            scheme.accentInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "color_contrasting", intArrayOf(
                        0xFF313131.toInt(),
                        0xFF141414.toInt()
                    ), floatArrayOf(0f, 1f)
                )
            )
            colorCache.colorSchemes = arrayListOf(scheme)
            colorCache.flush()
            colorCache.clearIconStroke()
            colorCache
        }

        R.id.radio_color -> {
            val scheme = ColorScheme(this.selectColor, false, PaletteStyle.VIBRANT)
            // Color mode keys its first source gradient as line_gradient instead of color_source.
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(this.selectColor, scheme.accentColor()),
                    floatArrayOf(0f, 1f)
                )
            )
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "color_normal",
                    intArrayOf(scheme.tones[2].toInt())
                )
            )
            scheme.accentInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(0xFF313131.toInt(), 0xFF151515.toInt()),
                    floatArrayOf(0f, 1f)
                )
            )
            colorCache.colorSchemes = arrayListOf(scheme)
            colorCache.flush()
            // The new option turns on shape stroke with strokeType 2 and sets no strokeColor,
            // unlike accented mode.
            colorCache.iconPackConfig?.strokeOption = IconStrokeOption().also {
                it.strokeShape = true
                it.strokeType = 2
            }
            colorCache
        }

        R.id.radio_pure_color -> {
            val scheme = ColorScheme(this.selectColor, false, PaletteStyle.VIBRANT)
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(this.selectColor, scheme.accentColor()),
                    floatArrayOf(0f, 1f)
                )
            )
            // The second source gradient runs from the color that ColorUtil.generateAdjacentColor
            // returns for selectColor to tones[6] of a scheme seeded from that color. That tone
            // first passes through ColorMath.setAlpha with 255.
            val sk = ColorUtil.generateAdjacentColor(this.selectColor)
            val pc = ColorScheme(sk, false, PaletteStyle.VIBRANT)
            val pc1 = pc.tones[6]
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(sk, ColorMath.setAlpha(pc1, 255)),
                    floatArrayOf(0f, 1f)
                )
            )
            scheme.accentInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(0xFF313131.toInt(), 0xFF151515.toInt()),
                    floatArrayOf(0f, 1f)
                )
            )
            colorCache.colorSchemes = arrayListOf(scheme)
            colorCache.flush()
            colorCache.iconPackConfig?.strokeOption = IconStrokeOption().also {
                it.strokeShape = true
                it.strokeType = 2
            }
            colorCache
        }
        R.id.radio_rainbow -> {
            val scheme = ColorScheme(this.selectColor, false, PaletteStyle.VIBRANT)
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(this.selectColor, scheme.accentColor()),
                    floatArrayOf(0f, 1f)
                )
            )
            // Rotates the hue by half a turn and keeps saturation and value. For example, a hue of
            // 300 becomes 480, and 480 % 360 = 120. The result seeds the second scheme, just as
            // the adjacent color does in pure-color mode.
            val sk = selectColor.run {
                val hsv = FloatArray(3)
                Color.colorToHSV(this, hsv)
                var newV = hsv[0] + 180
                newV %= 360
                if (newV < 0) {
                    newV += 360
                }
                hsv[0] = newV
                Color.HSVToColor(hsv)
            }
            val pc = ColorScheme(sk, false, PaletteStyle.VIBRANT)
            val pc1 = pc.tones[6]
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(sk, ColorMath.setAlpha(pc1, 255)),
                    floatArrayOf(0f, 1f)
                )
            )
            scheme.accentInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(0xFF313131.toInt(), 0xFF151515.toInt()),
                    floatArrayOf(0f, 1f)
                )
            )
            colorCache.colorSchemes = arrayListOf(scheme)
            colorCache.flush()
            colorCache.iconPackConfig?.strokeOption = IconStrokeOption().also {
                it.strokeShape = true
                it.strokeType = 2
            }
            colorCache
        }
        // Monochrome puts the selected color into accentInfos as a single-color entry and two
        // fixed gradients derived from Color.WHITE into sourceInfos. It then clears the stroke.
        R.id.radio_monochrome -> {
            val scheme = ColorScheme(this.selectColor, false, PaletteStyle.VIBRANT)
            val hsb = FloatArray(3)
            Color.colorToHSV(this.selectColor, hsb)
            scheme.accentInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "color_source",
                    intArrayOf(this.selectColor)
                )
            )
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(Color.WHITE, Color.WHITE - 1799),
                    floatArrayOf(0f, 1f)
                )
            )
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(Color.WHITE - 0xc3c3c3, Color.WHITE - 0xFFFFFF),
                    floatArrayOf(0f, 1f)
                )
            )
            colorCache.colorSchemes = arrayListOf(scheme)
            colorCache.flush()
            colorCache.clearIconStroke()
            colorCache
        }
        // Builds one CONTENT-style scheme for each of the 14 listed colors. Each scheme gets a
        // gradient from its accent color to its seed and a gradient built from neutralTones[1].
        // All 14 replace colorSchemes together.
        R.id.radio_random -> {
            val colors = intArrayOf(
                -12959399,
                -10459823,
                -6312799,
                -9073987,
                -2568507,
                -5014157,
                -3099481,
                -6067384,
                -15316350,
                -3564722,
                -9224616,
                -13012900,
                -5846104,
                -12177560,
            )
            val list = ArrayList<ColorScheme>()
            colors.forEach {
                val scheme = ColorScheme(it, false, PaletteStyle.CONTENT)
                scheme.sourceInfos.add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(scheme.accentColor(), it),
                        floatArrayOf(0f, 1f)
                    )
                )

                scheme.accentInfos.add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(scheme.neutralTones[1], ColorMath.setAlpha(scheme.neutralTones[1], 255)),
                        floatArrayOf(0f, 1f)
                    )
                )
                list.add(scheme)
            }
            val iconCache = colorCache
            iconCache.colorSchemes = list
            iconCache.flush()
            iconCache.clearIconStroke()
            iconCache
        }
        // Follows the same pattern with 15 fixed seeds in VIBRANT style. The source gradient runs
        // from the accent color to tones[4], and the accent gradient from neutralTones[2] to
        // neutralTones[1].
        R.id.radio_random_wallpaper -> {
            val colors = intArrayOf(
                -1151635,
                -5252817,
                -14036413,
                -13145889,
                -618444,
                -1689834,
                -892128,
                -323568,
                -8902161,
                -218075,
                -313192,
                -11800236,
                -13988878,
                -272582,
                -13701464,
            )
            val list = ArrayList<ColorScheme>()
            colors.forEach {
                val scheme = ColorScheme(it, false, PaletteStyle.VIBRANT)

                scheme.sourceInfos.add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(scheme.accentColor(), scheme.tones[4].toInt()),
                        floatArrayOf(0f, 1f)
                    )
                )
                scheme.accentInfos.add(
                    ColorCustomOption.ColorCustomInfo(
                        "line_gradient",
                        intArrayOf(scheme.neutralTones[2].toInt(), scheme.neutralTones[1].toInt()),
                        floatArrayOf(0f, 1f)
                    )
                )
                list.add(scheme)
            }
            val iconCache = colorCache
            iconCache.colorSchemes = list
            iconCache.flush()
            iconCache.clearIconStroke()
            iconCache
        }
        // Each scheme is seeded from the first color of a triple. The first two colors become
        // source gradients, and the third becomes the accent.
        R.id.radio_random_pantone -> {
            val baseColors = listOf(
                0xFFCC0A05.toInt(),
                0xFFF0BF11.toInt(),
                0xFF0C0067.toInt(),
                Color.WHITE
            )
            // Every ordered triple of three different base colors
            val combos = ArrayList<IntArray>()
            // With four base colors this gives 4 × 3 × 2 = 24 triples, so 24 schemes, in index
            // order (0,1,2), (0,1,3), (0,2,1), and so on.
            for (first in baseColors.indices) {
                for (second in baseColors.indices) {
                    if (second == first) continue
                    for (third in baseColors.indices) {
                        if (third != first && third != second) {
                            combos.add(intArrayOf(baseColors[first], baseColors[second], baseColors[third]))
                        }
                    }
                }
            }
            val list = ArrayList<ColorScheme>()
            combos.forEach { combo ->
                val scheme = ColorScheme(combo[0], false, PaletteStyle.VIBRANT)
                // A white first color gets a flat white-to-white gradient instead of a tone
                // lookup. Any other first color uses tones[6] of the scheme already seeded from
                // it.
                if (combo[0] == Color.WHITE) {
                    scheme.sourceInfos.add(
                        ColorCustomOption.ColorCustomInfo(
                            "line_gradient",
                            intArrayOf(combo[0], combo[0]),
                            floatArrayOf(0f, 1f)
                        )
                    )
                } else {
                    scheme.sourceInfos.add(
                        ColorCustomOption.ColorCustomInfo(
                            "line_gradient",
                            intArrayOf(combo[0], scheme.tones[6].toInt()),
                            floatArrayOf(0f, 1f)
                        )
                    )
                }
                if (combo[1] == Color.WHITE) {
                    scheme.sourceInfos.add(
                        ColorCustomOption.ColorCustomInfo(
                            "line_gradient",
                            intArrayOf(combo[1], combo[1]),
                            floatArrayOf(0f, 1f)
                        )
                    )
                } else {
                    // The main scheme is seeded from combo[0], so its tones belong to the first
                    // color. The second color therefore needs its own scheme to supply tones[6].
                    val secondScheme = ColorScheme(combo[1], false, PaletteStyle.VIBRANT)
                    scheme.sourceInfos.add(
                        ColorCustomOption.ColorCustomInfo(
                            "line_gradient",
                            intArrayOf(combo[1], secondScheme.tones[6].toInt()),
                            floatArrayOf(0f, 1f)
                        )
                    )
                }

                // The third color goes into accentInfos as a single-color color_normal entry with
                // no gradient stops.
                scheme.accentInfos.add(
                    ColorCustomOption.ColorCustomInfo(
                        "color_normal",
                        intArrayOf(combo[2])
                    )
                )
                list.add(scheme)
            }
            // All 24 schemes replace colorSchemes at once, and the stroke is cleared as in the
            // other multi-scheme modes.
            val iconCache = colorCache
            iconCache.colorSchemes = list
            iconCache.flush()
            iconCache.clearIconStroke()
            iconCache
        }
        R.id.radio_custom_1 -> {
            val list = ArrayList<ColorScheme>()
            val scheme = ColorScheme(this.selectColor, false, PaletteStyle.VIBRANT)
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "color_source",
                    intArrayOf(this.selectColor, scheme.accentColor()),
                    floatArrayOf(0f, 1f)
                )
            )
            scheme.sourceInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "color_normal",
                    intArrayOf(scheme.tones[2].toInt())
                )
            )
            scheme.accentInfos.add(
                ColorCustomOption.ColorCustomInfo(
                    "line_gradient",
                    intArrayOf(0xFF313131.toInt(), 0xFF151515.toInt()),
                    floatArrayOf(0f, 1f)
                )
            )
            list.add(scheme)
            colorCache.colorSchemes = arrayListOf(scheme)
            colorCache.flush()
            // Uses normal mode's source entries, then sets strokeType 1 where the color,
            // pure-color and rainbow modes set 2.
            colorCache.iconPackConfig?.strokeOption = IconStrokeOption().also {
                it.strokeShape = true
                it.strokeType = 1
            }
            colorCache
        }
        else -> {
            // Any unrecognized id falls back to colorCache with no scheme changes and no stroke,
            // and turns off theme coloring for applyIcon.
            useThemeColor = false
            colorCache.clearIconStroke()
            colorCache
        }
    }
    // selectedCache is a mutable property, which is why the !! below is needed even right after
    // this assignment. Setting mHadChangeTheme here flags the colorCache branches too, not only
    // defaultCache.
    selectedCache = iconCache
    selectedCache!!.mHadChangeTheme = true
    // Only items that have a view in itemViewMap are updated. A missing entry gives null, which
    // matches neither branch and is skipped.
    this.items.forEach { item ->
        val element = itemViewMap[item]
        when (element) {
            is BubbleTextView -> {
                // A BubbleTextView whose item is not a ShortcutInfo gets nothing applied.
                if (item is ShortcutInfo) {
                    applyIcon(item, selectedCache!!, useThemeColor)
                }
            }
            is FolderIcon -> {
                // A folder view requires a FolderInfo item, and any other type throws
                // ClassCastException here. Each child item in contents is passed to applyIcon.
                item as FolderInfo
                item.contents.forEach {
                    applyIcon(it, selectedCache!!, useThemeColor)
                }
            }

        }
    }
}
