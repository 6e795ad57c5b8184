/*
 * Slides a RecyclerView up over a header by changing its translationY between 0 and
 * -getHeaderOffset(), before the list itself scrolls, then settles it at one end. On each touch
 * down, the list's position picks a state, and that state enables or disables swiping on the
 * ViewPager2. Nested pre-scrolls move the list only while it is at its top. If a gesture stops
 * partway, an OverScroller animation starts and a LauncherTask is posted to the list; while that
 * animation runs, the behavior takes touches and flings.
 */
package com.welrovan.theme.store.view

import app.guide.animation.LauncherTask
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.welrovan.theme.store.WallpaperDetailPagerActivity
import java.lang.ref.WeakReference
import common.DisplayUtils

class WallpaperDetailScrollBehavior(private val context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<RecyclerView>(context, attrs) {
    val scroller = if (DisplayUtils.PATH_INTERPOLATOR_SUPPORTED) {
        OverScroller(
            context, PathInterpolator(0.3f, 0f, 0.1f, 1f)
        )
    } else {
        OverScroller(context)
    }

    /**
     * scrollState only ever holds one of these two values.
     */
    private val collapsedState = 0

    private val expandedState = 2
    private var scrollState = 0

    private var settleRunnable: app.guide.animation.LauncherTask? = null

    fun getHeaderOffset(): Int {
        if (context is WallpaperDetailPagerActivity) {
            // Example: a preview height of 600, padding of 50 and a top bar of 120 give 600 + 50 -
            // 120 + 4 + 220 = 754. The offset is recomputed on every call, so it follows the top
            // bar's current height.
            return (context.resources.getDimension(R.dimen.wallpaper_detail_preview_height) + context.binding.contentContainer.paddingTop - context.binding.topBar.height + 4 + 220).toInt()
        }

        // Outside WallpaperDetailPagerActivity, the offset is the preview height plus 6dp.
        return context.resources.getDimension(R.dimen.wallpaper_detail_preview_height).toInt() + DisplayUtils.dpToPx(
            context, 6f
        )
    }

    /**
     * This must be assigned before the first ACTION_DOWN reaches onInterceptTouchEvent, or the
     * lateinit access throws.
     */
    lateinit var viewPagerWeak: WeakReference<ViewPager2>

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: RecyclerView, ev: MotionEvent): Boolean {
        // While a settle animation is still running, every event is intercepted, so the list
        // cannot be dragged mid-animation.
        if (scroller.isFinished) {
            val action = ev.action
            if (action == MotionEvent.ACTION_DOWN) {
                // A list at or above -getHeaderOffset() counts as expanded and any other position
                // as collapsed; only when collapsed can the ViewPager2 be swiped.
                if (child.translationY <= -getHeaderOffset()) {
                    scrollState = expandedState
                } else {
                    scrollState = if (child.translationY > 0f) {
                        collapsedState
                    } else if (child.translationY == 0f) {
                        collapsedState
                    } else {
                        collapsedState
                    }
                }
                viewPagerWeak.get()?.isUserInputEnabled = scrollState == collapsedState
                // A new touch cancels any settle task that is still posted.
                child.removeCallbacks(settleRunnable)
                settleRunnable = null
            }
            return super.onInterceptTouchEvent(parent, child, ev)
        }
        return true
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: RecyclerView,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Only a fully raised list with no running animation passes the fling to super. Otherwise
        // returning true consumes the fling, so a half-moved list does not fling.
        if (!(child.translationY > -getHeaderOffset()) && scroller.isFinished) {
            return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
        }
        return true
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: RecyclerView,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (target !is RecyclerView) {
            return
        }
        val layoutManager = target.layoutManager
        if (layoutManager is StaggeredGridLayoutManager) {
            val childCount = layoutManager.getChildCount()
            val topChild = layoutManager.getChildAt(0)
            val firstItem = if (childCount > 0 && topChild != null) {
                layoutManager.getPosition(topChild)
            } else 0

            // The list moves only while the first child is at adapter position 0 with its top at
            // the padding edge, or while there are no children.
            if (firstItem == 0 && (topChild == null || topChild.top == target.paddingTop)) {
                // Three cases move the list: it is already partway; it rests at 0 and is dragged
                // up (dy > 0); or it is fully raised and pulled down (dy < 0). Example: at -754
                // with an offset of 754 and dy -30, it goes to -724 and all -30 is consumed.
                if ((child.translationY < 0 && child.translationY > -getHeaderOffset()) || (child.translationY == 0f && dy > 0) || (child.translationY <= -getHeaderOffset() && dy < 0)) {
                    var finalTranslate = child.translationY - dy
                    var consumedDy = dy
                    // Clamped so the list never moves below 0. When dragging up, the lower end is
                    // clamped at -offset: -700 with dy 100 gives -754 when the offset is 754.
                    if (finalTranslate > 0) {
                        finalTranslate = 0f
                    }
                    if (dy > 0 && finalTranslate < -getHeaderOffset()) {
                        consumedDy = (child.translationY + getHeaderOffset()).toInt()
                        finalTranslate = -getHeaderOffset().toFloat()
                    }
                    child.translationY = finalTranslate
                    // Only the part of dy used to move the list is consumed; the rest scrolls the
                    // RecyclerView.
                    consumed[1] = consumedDy
                }
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: RecyclerView,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepting vertical scrolls makes CoordinatorLayout deliver the pre-scroll, pre-fling and
        // stop callbacks in this class.
        return (axes and View.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: RecyclerView,
        directTargetChild: View,
        type: Int
    ) {
        // Settling happens only when the list is left between the two ends.
        if (child.translationY != 0f && child.translationY > -getHeaderOffset()) {
            settleRunnable?.let {
                child.removeCallbacks(it)
                settleRunnable = null
            }
            val settleRunnable = app.guide.animation.LauncherTask(this, child)
            this.settleRunnable = settleRunnable
            // A gesture that began collapsed finishes raising the list, and one that began
            // expanded drops it back to 0, both over 300 ms. Example: at -300 with an offset of
            // 754, startScroll gets dy -454 and ends at -754.
            if (scrollState == collapsedState) {
                scroller.startScroll(
                    0, child.translationY.toInt(), 0, -getHeaderOffset() - child.translationY.toInt(), 300
                )
                // The task is posted only if the scroller reports that the animation is still in
                // progress.
                if (scroller.computeScrollOffset()) {
                    if (DisplayUtils.POST_ON_ANIMATION_SUPPORTED) {
                        child.postOnAnimation(settleRunnable)
                    } else {
                        child.post(settleRunnable)
                    }
                }
            } else {
                scroller.startScroll(0, child.translationY.toInt(), 0, -child.translationY.toInt(), 300)
                if (scroller.computeScrollOffset()) {
                    if (DisplayUtils.POST_ON_ANIMATION_SUPPORTED) {
                        child.postOnAnimation(settleRunnable)
                    } else {
                        child.post(settleRunnable)
                    }
                }
            }
            super.onStopNestedScroll(coordinatorLayout, child, directTargetChild, type)
        }
    }
}
