/*
 * Uses the start of a nested scroll only to capture the header's measured size and its
 * wallpaper_viewpager child, and to attach a HeadScrollListener to the scrolling
 * CustomRecyclerView. onStartNestedScroll always returns false, so the behavior never receives the
 * nested-scroll callbacks that would follow.
 */
package com.welrovan.theme.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import common.DisplayUtils
import storeview.HeadScrollListener

@RequiresApi(23)
class WallpaperDetailHeadBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {
    var headerHeight = 0
    var headerWidth = 0
    var contentView: View? = null
    var contentLayoutParams: ViewGroup.LayoutParams? = null
    /**
     * The reference is weak so this behavior does not keep the listener alive; the RecyclerView it
     * is set on holds it strongly.
     */
    private var scrollListenerRef: WeakReference<HeadScrollListener>? = null
    /**
     * These are raw float dimensions, not truncated to whole pixels like the pixel-offset fields
     * below.
     */
    val minOffset =
        context.resources.getDimension(R.dimen.wallpaper_detail_expand_min_height)
    val maxOffset =
        context.resources.getDimension(R.dimen.wallpaper_detail_expand_max_height)
    private val minOffsetPixel = context.resources.getDimensionPixelOffset(
        R.dimen.wallpaper_detail_expand_min_height
    )
    private val maxOffsetPixel =
        context.resources.getDimensionPixelOffset(R.dimen.wallpaper_detail_expand_max_height)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        val header = child as ThemeAppBarLayout

        if ((axes and View.SCROLL_AXIS_VERTICAL) == 0 || (coordinatorLayout.height - directTargetChild.height > header.height)) {
            // Setup runs only while headerHeight is not yet positive, so it is tried again on
            // later scroll starts until the header has a nonzero measured height.
            if (headerHeight <= 0) {
                headerHeight = header.measuredHeight
                header.measuredHeight
                contentView = header.findViewById(R.id.wallpaper_viewpager)
                contentLayoutParams = contentView?.layoutParams
                headerWidth = header.measuredWidth
                if (target is CustomRecyclerView) {
                    // If the stored listener is already on this target, nothing changes. If it is
                    // on another list, that list gets back its previousListener before the new
                    // listener is attached.
                    if (scrollListenerRef?.get() != null) {
                        if (scrollListenerRef?.get()?.recyclerView == target) {
                            return false
                        } else {
                            if (scrollListenerRef?.get()?.previousListener != null) {
                                scrollListenerRef?.get()?.recyclerView?.setOnScrollListener(
                                    scrollListenerRef?.get()?.previousListener!!
                                )
                            }
                        }
                    }
                    // setOnScrollListener replaces the list's single legacy scroll listener, so
                    // target keeps only the newest HeadScrollListener.
                    if (DisplayUtils.HEAD_SCROLL_ENABLED) {
                        val listener = HeadScrollListener(
                            this,
                            target as RecyclerView
                        )
                        target.setOnScrollListener(listener)
                        scrollListenerRef = WeakReference(listener)
                    }
                }
            }
        }
        return false
    }
}
