package utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import prefs.PrefsHelper
import shapes.IconShape

/**
 * The icons' look that a theme is applied with: their shape, background, badge flag and scale. It
 * starts from the applied settings, which the apply writes back.
 */
class ThemeUtil2(val context: Context, val preview: Boolean) {
    private val prefs = context.getSharedPreferences(PrefsHelper.getPrefName(context), Context.MODE_PRIVATE)

    var scale = prefs.getFloat("theme_content_size_scale", 1f)
    var selectedShapeIndex = 0
    var shape: IconShape? = IconShape.NONE
    var useShape = prefs.getInt("icon_theme_match", 0) == 1
    /** The icon background: 0 none, 0x88FFFFFF translucent, -1 white, or a colour. */
    var style = prefs.getInt("shape_stroke_color", 0)
    /** The background takes each icon's own colour instead of style. */
    var useDefault = prefs.getBoolean("shape_stroke_color_auto_fit", true)
    /** flags[0]: the icon shape applies to every icon. */
    val flags = arrayOf<Boolean?>(prefs.getBoolean("icon_shape_adapter_all_fpp", false))
    /** The shapes that the theme brings. */
    val shapeList = ArrayList<ThemeShape>()
    var component: ComponentName? = null

    var shapeIndex by ::selectedShapeIndex
    val states get() = flags
    var contentSizeScale by ::scale
    var iconShape by ::shape
    var showStrokeColor by ::useDefault
    var strokeColor by ::style
    val allFppFlags get() = flags
    val iconThemeMatch get() = if (useShape) 1 else 0

    /** The app whose icon leads the preview. */
    fun load(component: ComponentName?) {
        this.component = component
    }

    /**
     * The icon on its background in the icon shape, at the chosen scale. color is the icon's own
     * colour; without mask the icon is drawn bare.
     */
    fun applyShape(activity: Activity?, icon: BitmapDrawable, color: Int, mask: Boolean): Drawable {
        val size = icon.bitmap.width.coerceAtLeast(1)
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        if (mask && shape != IconShape.NONE) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = if (useDefault) color else style
            val radius = size / 4f
            canvas.drawRoundRect(RectF(0f, 0f, size.toFloat(), size.toFloat()), radius, radius, paint)
        }
        val inset = (size * (1 - scale) / 2).toInt()
        tempRect.set(inset, inset, size - inset, size - inset)
        canvas.drawBitmap(icon.bitmap, null, tempRect, null)
        return BitmapDrawable(context.resources, result)
    }

    /** A shape that a theme brings, as the picker shows it. */
    class ThemeShape(val drawable: Drawable)

    companion object {
        @JvmField
        val tempRect = Rect()
    }
}
