package com.android.customization.model.color

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The colour picker's hue bar: a touch at x picks the hue x / width of the full circle.
 */
class ColorPickHueView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField
    var listener: OnColorSelectedListener? = null

    @JvmField
    var pickHue = 0f

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.HSVToColor(floatArrayOf(pickHue, 1f, 1f)))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val hue = (event.x / width.coerceAtLeast(1)).coerceIn(0f, 1f) * 360f
        listener?.onColorSelected(Color.HSVToColor(floatArrayOf(hue, 1f, 1f)))
        return true
    }
}

/**
 * The colour picker's saturation and brightness square for the current hue: saturation grows to
 * the right, brightness to the top.
 */
class ColorPickSatView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField
    var listener: OnColorSelectedListener? = null

    @JvmField
    var colorHsv = floatArrayOf(0f, 1f, 1f)

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.HSVToColor(colorHsv))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val saturation = (event.x / width.coerceAtLeast(1)).coerceIn(0f, 1f)
        val value = 1f - (event.y / height.coerceAtLeast(1)).coerceIn(0f, 1f)
        listener?.onColorSelected(Color.HSVToColor(floatArrayOf(colorHsv[0], saturation, value)))
        return true
    }
}
