/*
 * Builds the list of color bundles that the ColorManager host offers. For each entry of the
 * color_bundles string array, it reads a seed color from the bundle's color_secondary resource and
 * stores that seed as the system_palette and accent_color overlay values. It then resolves a
 * scheme style and computes light and dark preview colors from the seed. It also gathers up to
 * eight system icons and wraps all of this in a ColorBundle with a 1-based index. The code runs as
 * a coroutine body: invoke builds a fresh instance through create and calls invokeSuspend once,
 * which replaces host.options with the finished list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package com.android.customization.model.color

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.text.TextUtils
import androidx.core.graphics.PathParser
import customization.SystemIconNames
import format.ColorFormatter
import kotlinx.coroutines.CoroutineScope
import platform.PlatformUtils
import preview.BundlePreviewInfo
import scheme.ColorSchemeSpec
import scheme.ColorSchemeStyle
import util.ColorMath
import util.HueChromaTone
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * 加载配色.
 */
class ColorOptionsLoader(
    val host: ColorManager,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Only the host and the completion carry over to the new instance; the value argument is not
     * used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ColorOptionsLoader(host, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val loader = create(scope, completion) as ColorOptionsLoader
        // The body is started directly with a success result of Unit; invokeSuspend does not read
        // its result argument.
        loader.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val context = host.context as Context
        val pm: PackageManager = context.packageManager
        val wallpapers = ArrayList<ColorSchemeItem>()
        val mRes = host.resources as Resources
        val packageName = host.packageName as String
        val colorBundles =
            mRes.getStringArray(mRes.getIdentifier("color_bundles", "array", packageName))
        // The index starts at 1 and grows by one per array entry, so it matches each bundle's
        // position in color_bundles counted from 1.
        var index = 1
        // take with the full size yields every element, so each bundle entry is processed in array
        // order.
        for (option in colorBundles.take(colorBundles.size)) {
            val logos = ArrayList<Drawable>()
            val colorMap = HashMap<String, String>()
            // The bundle name is looked up under the bundle_name_ prefix; a null result falls back
            // to a default title further down.
            val colorName: String? = host.getBundleString("bundle_name_", option)
            // A missing color_secondary_ resource makes getIdentifier return 0, and that id is
            // passed on unchanged.
            val middle: Int = com.google.android.material.internal.f.d(
                mRes,
                mRes.getIdentifier("color_secondary_$option", "color", packageName))

            // 以 TONAL_SPOT 计算各调色板，结果仅用于取色
            val tonalSpot = ColorSchemeStyle.TONAL_SPOT
            val sourceHct1 = HueChromaTone.fromInt(middle)
            // The seed falls back to a fixed color when middle is 0 or its chroma is below 5.
            // Because the style here is TONAL_SPOT rather than CONTENT, the chroma test always
            // applies. Example: a grey seed with chroma 2 takes the fallback, while a seed with
            // chroma 40 is used as it is.
            val seedHct1 = HueChromaTone.fromInt(
                if (middle == 0 || tonalSpot != ColorSchemeStyle.CONTENT && sourceHct1.chroma < 5.0f) -14979341 else middle)
            val coreSpec = tonalSpot.coreSpec
            val accentShades1 = coreSpec.accent1.shades(seedHct1)
            coreSpec.accent2.shades(seedHct1)
            coreSpec.accent3.shades(seedHct1)
            coreSpec.neutral1.shades(seedHct1)
            coreSpec.neutral2.shades(seedHct1)
            val sourceHct2 = HueChromaTone.fromInt(middle)
            val seedHct2 = HueChromaTone.fromInt(
                if (middle == 0 || tonalSpot != ColorSchemeStyle.CONTENT && sourceHct2.chroma < 5.0f) -14979341 else middle)
            val accentShades2 = coreSpec.accent1.shades(seedHct2)
            coreSpec.accent2.shades(seedHct2)
            coreSpec.accent3.shades(seedHct2)
            coreSpec.neutral1.shades(seedHct2)
            coreSpec.neutral2.shades(seedHct2)
            ColorMath.setAlpha(accentShades2[6], 255)
            ColorMath.setAlpha(accentShades1[2], 255)
            // The overlay map stores the raw seed formatted as a color string, not one of the
            // computed shades.
            colorMap["android.theme.customization.system_palette"] = ColorFormatter.toColorString(middle)
            val sourceHct3 = HueChromaTone.fromInt(middle)
            val seedHct3 = HueChromaTone.fromInt(
                if (middle == 0 || tonalSpot != ColorSchemeStyle.CONTENT && sourceHct3.chroma < 5.0f) -14979341 else middle)
            val accentShades3 = coreSpec.accent1.shades(seedHct3)
            coreSpec.accent2.shades(seedHct3)
            coreSpec.accent3.shades(seedHct3)
            coreSpec.neutral1.shades(seedHct3)
            coreSpec.neutral2.shades(seedHct3)
            val sourceHct4 = HueChromaTone.fromInt(middle)
            val seedHct4 = HueChromaTone.fromInt(
                if (middle == 0 || tonalSpot != ColorSchemeStyle.CONTENT && sourceHct4.chroma < 5.0f) -14979341 else middle)
            val accentShades4 = coreSpec.accent1.shades(seedHct4)
            coreSpec.accent2.shades(seedHct4)
            coreSpec.accent3.shades(seedHct4)
            coreSpec.neutral1.shades(seedHct4)
            coreSpec.neutral2.shades(seedHct4)
            ColorMath.setAlpha(accentShades4[6], 255)
            ColorMath.setAlpha(accentShades3[2], 255)
            // accent_color gets the same seed string as system_palette, so both overlay keys
            // always hold equal values.
            colorMap["android.theme.customization.accent_color"] = ColorFormatter.toColorString(middle)

            var styleName: String? = null
            // A missing color_style_ resource is swallowed and leaves styleName null, which
            // selects TONAL_SPOT in both lookups below.
            try {
                styleName = host.getBundleString("color_style_", option)
            } catch (e: Resources.NotFoundException) {
            }
            // This match is by exact enum name and stays TONAL_SPOT when nothing matches. Its
            // result is what the ColorBundle stores, while schemeStyle drives the previews and the
            // attached specs.
            var styles: ColorSchemeStyle = ColorSchemeStyle.TONAL_SPOT
            if (!TextUtils.isEmpty(styleName)) {
                for (colorSchemeStyle in ColorSchemeStyle.values()) {
                    if (TextUtils.equals(colorSchemeStyle.name, styleName)) {
                        styles = colorSchemeStyle
                        break
                    }
                }
            }
            // valueOf throws IllegalArgumentException for a name that matches no constant, so an
            // unknown style name also ends up as TONAL_SPOT.
            val schemeStyle: ColorSchemeStyle = try {
                if (styleName != null) ColorSchemeStyle.valueOf(styleName) else ColorSchemeStyle.TONAL_SPOT
            } catch (e: IllegalArgumentException) {
                ColorSchemeStyle.TONAL_SPOT
            }
            // Both previews use the same seed and style and differ only in the dark flag. Element
            // 0 feeds the primary preview slot and element 1 feeds the secondary slot.
            val darkPreview = ColorManager.extractPreviewColors(
                host, ColorSchemeSpec(middle, true, schemeStyle), middle)
            val lightPreview = ColorManager.extractPreviewColors(
                host, ColorSchemeSpec(middle, false, schemeStyle), middle)
            val darkPrimary: Int
            val darkSecondary: Int
            val lightSecondary: Int
            val lightPrimary: Int
            // VIBRANT 风格直接使用种子色预览
            if (schemeStyle == ColorSchemeStyle.VIBRANT) {
                // For VIBRANT, all four preview slots take the seed itself instead of the
                // extracted preview colors.
                darkPrimary = middle
                darkSecondary = middle
                lightSecondary = middle
                lightPrimary = middle
            } else {
                darkPrimary = darkPreview[0]
                darkSecondary = darkPreview[1]
                lightPrimary = lightPreview[0]
                lightSecondary = lightPreview[1]
            }
            // These specs match the ones passed to extractPreviewColors and are attached to the
            // bundle after it is constructed.
            val colorSchemeSpecLight = ColorSchemeSpec(middle, false, schemeStyle)
            val colorSchemeSpecDark = ColorSchemeSpec(middle, true, schemeStyle)

            // 读取系统图标，出错时停止读取
            try {
                // The icon names are read from SystemIconNames in order. The first lookup that
                // throws either caught exception ends the loop, so logos can hold fewer than eight
                // drawables, and the ones added before the failure are kept.
                for (i in 0 until 8) {
                    val iconName = SystemIconNames.names[i]
                    val systemRes = pm.getResourcesForApplication("android")
                    logos.add(
                        androidx.work.impl.background.systemjob.a_2.e(
                            Resources.getSystem(),
                            systemRes.getIdentifier(iconName, "drawable", "android")))
                }
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: Resources.NotFoundException) {
            }

            // Without a bundle name, the title falls back to a string resource of this app.
            val title = colorName ?: context.getString(2131951694)
            context.resources
            val system = Resources.getSystem()
            val identifier = system.getIdentifier("config_icon_mask", "string", "android")
            // The platform config_icon_mask path is used when that identifier exists; otherwise a
            // fixed path in 0 to 100 coordinates is used, which matches the 100 by 100 PathShape
            // below.
            val iconMask: String = if (identifier > 0) {
                system.getString(identifier)
            } else {
                "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z"
            }
            val path: Path? = if (!TextUtils.isEmpty(iconMask)) {
                PathParser.createPathFromPathData(iconMask)
            } else {
                null
            }
            if (path != null) {
                val shape = PathShape(path, 100.0f, 100.0f)
                val drawable = ShapeDrawable(shape)
                drawable.intrinsicHeight = 100
                drawable.intrinsicWidth = 100
            }
            if (PlatformUtils.useSystemCornerRadius()) {
                system.getDimensionPixelOffset(
                    system.getIdentifier("config_bottomDialogCornerRadius", "dimen", "android"))
            } else {
                context.resources.getDimensionPixelOffset(2131165459)
            }
            // The argument order is light secondary, dark secondary, light primary and dark
            // primary, followed by the icon list.
            val previewInfo = BundlePreviewInfo(lightSecondary, darkSecondary, lightPrimary, darkPrimary, logos)
            val theme: ColorSchemeItem = ColorBundle(title, colorMap, styles, index, previewInfo)
            theme.mLightColorScheme = colorSchemeSpecLight
            theme.mDarkColorScheme = colorSchemeSpecDark
            wallpapers.add(theme)
            index++
        }
        // host.options is assigned once, after the loop, so it receives only the complete list; an
        // empty color_bundles array produces an empty list.
        host.options = wallpapers
        return Unit
    }
}
