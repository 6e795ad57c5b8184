/*
 * Passes touches on the wallpaper detail screen through without consuming them, while driving the
 * pager and the activity's handler. Each event first puts the pager into a fake drag if it is not
 * already in one. downX and downY keep the press point until release resets them to 0. Moves with
 * vertical travel, over content that can scroll horizontally the way the finger went, schedule
 * message 1000 on the activity's handler.
 */
package app.handlers

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import com.welrovan.theme.store.WallpaperDetailPagerActivity

/**
 * Touch listener for the wallpaper detail pager: starts a fake drag on the pager, tracks the
 * touch-down point and, on moves, may post a delayed message to the activity's handler.
 */
class WallpaperDetailTouchListener(
    @JvmField val activity: WallpaperDetailPagerActivity,
) : View.OnTouchListener {

    @JvmField var downX = 0f
    @JvmField var downY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (!activity.binding.viewPager.isFakeDragging) {
            activity.binding.viewPager.beginFakeDrag()
        }
        when (event.getAction()) {
            0 -> {
                downX = event.getX()
                downY = event.getY()
            }
            1 -> {
                downX = 0f
                downY = 0f
            }
            2 -> {
                val dx = event.getX() - downX
                val dy = event.getY() - downY
                if (Math.sqrt((dx * dx + dy * dy).toDouble()) >= 0) {
                    val horizontalScrollable = activity.binding.contentView.canScrollHorizontally(-1) ||
                        activity.binding.contentView.canScrollHorizontally(1)
                    if (dy != 0f && horizontalScrollable &&
                        activity.binding.contentView.canScrollHorizontally(dx.toInt())) {
                        val handler: Handler = activity.handler
                        val message = Message.obtain(handler)
                        message.what = 1000
                        message.obj = 1
                        // Dropping the pending message first leaves one message per burst of
                        // moves, sent 100 ms after the last one.
                        handler.removeMessages(1000)
                        handler.sendMessageDelayed(message, 100L)
                    }
                }
            }
        }
        return false
    }
}
