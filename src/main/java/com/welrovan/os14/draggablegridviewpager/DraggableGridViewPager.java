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

    public DraggableGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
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
