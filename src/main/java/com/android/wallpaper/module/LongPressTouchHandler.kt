/*
 * Detects long presses on a View and also acts as a bitmap-load callback for wallpaper work. The
 * constructor chosen decides which role an instance can play, because the fields are reused: view
 * holds a View or a WallpaperInfo, and pendingCallback holds the posted long-press runnable or a
 * WallpaperStore. For touch use, onTouchEvent posts a runnable at ACTION_DOWN and removes it on
 * up, cancel or leaving the slop-widened bounds. triggerLongClick performs the click and removes
 * that runnable. The bitmap callbacks only work on instances built with the first constructor.
 */
package com.android.wallpaper.module

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.a_2
import com.android.wallpaper.model.WallpaperInfo
import com.welrovan.os14.launcher.WidgetCompat
import util.WindowUtils

class LongPressTouchHandler : BitmapLoadCallback {
    val touchSlop: Int
    /**
     * Holds a SlidingActivityWallpaperHelper from the first constructor or a
     * View.OnLongClickListener from the second, and each path casts it to the type it expects.
     */
    val listener: Any?
    val view: Any? // WallpaperInfo or View
    var pendingCallback: Any? = null // long-press runnable or WallpaperStore

    constructor(
        touchSlop: Int,
        view: WallpaperInfo?,
        listener: SlidingActivityWallpaperHelper?,
        callback: WallpaperStore?
    ) {
        this.view = view
        this.touchSlop = touchSlop
        this.listener = listener
        this.pendingCallback = callback
    }

    /**
     * Leaves pendingCallback null, so touch handling starts with nothing posted; the slop is the
     * platform's scaled touch slop for the view's context.
     */
    constructor(view: View, listener: View.OnLongClickListener?) {
        this.view = view
        this.listener = listener
        this.touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    }

    /**
     * Casts view and pendingCallback back to the wallpaper types, so it works only on an instance
     * made by the first constructor.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        WallpaperBitmapLoader(
            pendingCallback as WallpaperStore,
            view as WallpaperInfo?,
            bitmap,
            touchSlop,
            listener as SlidingActivityWallpaperHelper?
        ).execute()
    }

    fun onTouchEvent(ev: MotionEvent) {
        val slop = touchSlop
        val v = view as View
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new press first removes any runnable still posted from an earlier press, so
                // one DOWN never leaves two timers queued.
                pendingCallback?.let {
                    v.removeCallbacks(it as a_2)
                    pendingCallback = null
                }
                if (pendingCallback == null) {
                    pendingCallback = a_2(this, 17)
                }
                v.postDelayed(pendingCallback as a_2, ViewConfiguration.getLongPressTimeout().toLong())
                // A stylus with its secondary button held fires at once instead of waiting for the
                // timeout, and triggerLongClick then removes the runnable just posted.
                if (WindowUtils.STYLUS_BUTTON_SUPPORTED && ev.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS && WidgetCompat.isSecondaryButtonPressed(ev)) {
                    triggerLongClick()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                // With a slop of 8 on a view 100 wide, x from -8 up to but not including 108 still
                // counts as inside.
                val margin = slop.toFloat()
                // Cancel the pending long press once the pointer leaves the view, allowing for the slop
                if (!(x >= -margin && y >= -margin && x < v.width + margin && y < v.height + margin)) {
                    pendingCallback?.let {
                        v.removeCallbacks(it as a_2)
                        pendingCallback = null
                    }
                } else if (pendingCallback != null && WindowUtils.STYLUS_BUTTON_SUPPORTED &&
                    ev.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS) {
                    // This is checked only while a long press is still pending, so once leaving
                    // the view has cancelled it, the stylus button no longer fires.
                    if (WidgetCompat.isSecondaryButtonPressed(ev)) {
                        triggerLongClick()
                    }
                }
            }

            // Lifting the pointer removes the pending runnable, so a long press cannot fire after
            // release.
            MotionEvent.ACTION_UP -> {
                pendingCallback?.let {
                    v.removeCallbacks(it as a_2)
                    pendingCallback = null
                }
            }

            // A cancelled gesture is treated like a release and drops the timer.
            MotionEvent.ACTION_CANCEL -> {
                pendingCallback?.let {
                    v.removeCallbacks(it as a_2)
                    pendingCallback = null
                }
            }
        }
    }

    /**
     * Fires only while the view is attached and its window has focus. A listener is tried first;
     * without one, the view's own long click runs, but only if the view is not pressed.
     */
    fun triggerLongClick() {
        val v = view as View
        if (v.parent != null && v.hasWindowFocus()) {
            val pressed = v.isPressed
            val listener = listener as View.OnLongClickListener?
            if (!pressed || listener != null) {
                // When a listener exists, its return value decides handled and the view's own
                // performLongClick is not called; a handled click also clears the pressed state.
                val handled = listener?.onLongClick(v) ?: v.performLongClick()
                if (handled) {
                    v.isPressed = false
                }
                pendingCallback?.let {
                    v.removeCallbacks(it as a_2)
                    pendingCallback = null
                }
            }
        }
    }

    override fun onError(e: Throwable?) {
        (listener as WallpaperSetCallback).onError(e)
    }
}
