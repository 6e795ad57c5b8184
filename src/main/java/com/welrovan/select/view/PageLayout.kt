/*
 * Arranges child views on a grid of fixed cellWidth × cellHeight cells, with each child placed by
 * the cellX and cellY in its own LayoutParams. onMeasure turns those cell indices, the padding and
 * the child's margins into a pixel size and position, stores them in the LayoutParams and measures
 * the child to that size. onLayout then places each visible child at the stored position. It adds
 * a horizontal offset so the columnCount-wide grid is centred in the measured width. onLayout
 * relies on pixelX and pixelY, so it must run after onMeasure, as the framework already orders it.
 */
package com.welrovan.select.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class PageLayout : ViewGroup {
    var cellWidth = 200
    var cellHeight = 250

    var columnCount = 0
    var rowCount = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Half of the width left over after padding and the grid, so the grid is centred: with
        // measuredWidth 1080, no padding and 4 columns of 200 this gives (1080 - 800) / 2 = 140.
        // If the grid is wider than the view, the offset is negative and the grid is shifted left.
        val offsetX = (measuredWidth - (paddingLeft + paddingRight + columnCount * cellWidth)) / 2
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                // Children must carry PageLayout.LayoutParams. generateLayoutParams and
                // generateDefaultLayoutParams supply that type for inflated children and for
                // children added without params.
                val lp = child.layoutParams as LayoutParams
                val childLeft = lp.pixelX + offsetX
                // There is no vertical centring: the top comes only from the padding, the margin
                // and the row index set in onMeasure.
                val childTop = lp.pixelY
                child.layout(childLeft, childTop, childLeft + lp.width, childTop + lp.height)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // A parent that lets this view choose its own size is rejected outright, because the size
        // is only derived from the specs or from the grid.
        if (widthSpecMode == MeasureSpec.UNSPECIFIED || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            throw RuntimeException("SimpleCellLayout cannot have UNSPECIFIED dimensions")
        }
        val l = paddingLeft
        val r = paddingRight
        val t = paddingTop
        val b = paddingBottom

        // Only the width mode is tested, but when it is AT_MOST both the width and the height are
        // replaced by the grid size. For example, 10px padding on each side with 4 columns of 200
        // gives a width of 820.
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            widthSpecSize = l + r + columnCount * cellWidth
            heightSpecSize = t + b + rowCount * cellHeight
        }

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            val lp = child.layoutParams as LayoutParams
            val w = cellWidth
            val h = cellHeight
            // Overwrites any size the child asked for: a 200-wide cell with left and right margins
            // of 10 gives a child 180 wide.
            lp.width = w - lp.leftMargin - lp.rightMargin
            lp.height = h - lp.topMargin - lp.bottomMargin
            // With paddingLeft 10, leftMargin 10 and cellX 2, pixelX is 10 + 10 + 400 = 420,
            // before onLayout adds the centring offset.
            lp.pixelX = l + lp.leftMargin + lp.cellX * w
            lp.pixelY = t + lp.topMargin + lp.cellY * h

            // Each child is forced to exactly its cell size minus margins, whatever it would
            // measure to on its own.
            child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(widthSpecSize, heightSpecSize)
    }

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        // A child with no params goes to cell (0, 0). The MATCH_PARENT size set by that
        // constructor is replaced in onMeasure.
        return LayoutParams(0, 0)
    }

    /**
     * cellX and cellY are the input that places a child. pixelX, pixelY, width and height are
     * overwritten by onMeasure on every pass.
     */
    class LayoutParams : MarginLayoutParams {
        var pixelX = 0
        var pixelY = 0
        var cellX = 0
        var cellY = 0

        constructor(cellX: Int, cellY: Int) : super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            this.cellX = cellX
            this.cellY = cellY
        }
        /**
         * Params inflated from XML read only the standard size and margin attributes, so cellX and
         * cellY stay 0 until set in code.
         */
        constructor(c: Context, attrs: AttributeSet) : super(c, attrs)

        override fun toString(): String {
            return "($cellX, $cellY)"
        }
    }
}
