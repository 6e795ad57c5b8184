package com.welrovan.os14.draggablegridviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A paged grid whose items are dragged after a long press: touchIndex is the pressed item,
 * dragIndex the dragged one and dropIndex where it would go.
 */
public class DraggableGridViewPager extends FrameLayout {
    public boolean longPressPending;
    public int touchIndex = -1;
    public int dragIndex = -1;
    public int dropIndex = -1;
    public static PagerHelper pagerHelper = new PagerHelper();
    /** The page shown; each page is as wide as the pager. */
    public int currentPage;

    public DraggableGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls to the page (TaskRunnable kind 7 goes back to the first). */
    public void scrollToPage(int page) {
        currentPage = Math.max(0, page);
        scrollTo(currentPage * getWidth(), 0);
    }

    /** The dragged item is lifted: larger and see-through. */
    public void startDragging() {
        View view = getChildAt(dragIndex);
        if (view != null) {
            view.setScaleX(1.2f);
            view.setScaleY(1.2f);
            view.setAlpha(0.8f);
        }
    }
}
