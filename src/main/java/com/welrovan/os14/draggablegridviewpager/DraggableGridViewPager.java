package com.welrovan.os14.draggablegridviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.handlers.DelayedViewTask;

/**
 * A paged grid whose items are dragged after a long press: touchIndex is the pressed item,
 * dragIndex the dragged one and dropIndex where it would go. A long press starts the drag
 * (DelayedViewTask kind 2); the item is moved where it is let go; a swipe turns the page.
 */
public class DraggableGridViewPager extends FrameLayout {
    public boolean longPressPending;
    public int touchIndex = -1;
    public int dragIndex = -1;
    public int dropIndex = -1;
    public static PagerHelper pagerHelper = new PagerHelper();
    /** The page shown; each page is as wide as the pager. */
    public int currentPage;
    /** Told of each item moved by a drag, from its old place to its new one. */
    public OnRearrangeListener rearrangeListener;
    private final Runnable mLongPress = new DelayedViewTask(this, 2);
    private float mDownX;

    public interface OnRearrangeListener {
        void onRearrange(int oldIndex, int newIndex);
    }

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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() / pagerHelper.columns, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() / pagerHelper.rows, MeasureSpec.EXACTLY));
        }
    }

    /** Items fill the pages row by row, one page after another. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cellWidth = (right - left) / pagerHelper.columns;
        int cellHeight = (bottom - top) / pagerHelper.rows;
        for (int i = 0; i < getChildCount(); i++) {
            int rank = i % pagerHelper.pageSize();
            int x = i / pagerHelper.pageSize() * (right - left) + rank % pagerHelper.columns * cellWidth;
            int y = rank / pagerHelper.columns * cellHeight;
            getChildAt(i).layout(x, y, x + cellWidth, y + cellHeight);
        }
    }

    /** The item under the point on the page shown, or -1. */
    int indexAt(float x, float y) {
        int column = (int) (x * pagerHelper.columns / getWidth());
        int row = (int) (y * pagerHelper.rows / getHeight());
        int index = currentPage * pagerHelper.pageSize() + row * pagerHelper.columns + column;
        return x < 0 || y < 0 || column >= pagerHelper.columns || row >= pagerHelper.rows || index >= getChildCount() ? -1 : index;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                touchIndex = indexAt(ev.getX(), ev.getY());
                longPressPending = touchIndex >= 0;
                postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragIndex >= 0) {
                    dropIndex = indexAt(ev.getX(), ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongPress);
                longPressPending = false;
                if (dragIndex >= 0) {
                    View dragged = getChildAt(dragIndex);
                    dragged.setScaleX(1f);
                    dragged.setScaleY(1f);
                    dragged.setAlpha(1f);
                    if (dropIndex >= 0 && dropIndex != dragIndex) {
                        removeViewAt(dragIndex);
                        addView(dragged, dropIndex);
                        rearrangeListener.onRearrange(dragIndex, dropIndex);
                    }
                } else if (Math.abs(ev.getX() - mDownX) > getWidth() / 4f) {
                    int last = (getChildCount() - 1) / pagerHelper.pageSize();
                    scrollToPage(Math.min(last, currentPage + (ev.getX() < mDownX ? 1 : -1)));
                }
                dragIndex = -1;
                dropIndex = -1;
                break;
            default:
                break;
        }
        return true;
    }
}
