package com.welrovan.os14.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** One page of the desktop, the dock's row or a folder's grid: children placed in cells. */
public class CellLayout extends ViewGroup {
    public int mCountX = 4;
    public int mCountY = 6;
    public final ShortcutAndWidgetContainer mShortcutsAndWidgets;
    private boolean mItemPlacementDirty;

    /** Where a child sits and how many cells it spans. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }
    }

    /** Removes a view from the page that it was posted for. */
    public static class ViewRemoval {
        public final Object outer;

        public ViewRemoval(CellLayout outer) {
            this.outer = outer;
        }
    }

    /** The children of a CellLayout, laid out in its cells. */
    public static class ShortcutAndWidgetContainer extends ViewGroup {
        private final CellLayout mParent;

        ShortcutAndWidgetContainer(CellLayout parent) {
            super(parent.getContext());
            mParent = parent;
        }

        /** The child that covers the cell, or null. */
        public View getChildAt(int x, int y) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
                if (lp.cellX <= x && x < lp.cellX + lp.cellHSpan && lp.cellY <= y && y < lp.cellY + lp.cellVSpan) {
                    return child;
                }
            }
            return null;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
                child.measure(MeasureSpec.makeMeasureSpec(lp.cellHSpan * width / mParent.mCountX, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(lp.cellVSpan * height / mParent.mCountY, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int cellWidth = (r - l) / mParent.mCountX;
            int cellHeight = (b - t) / mParent.mCountY;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
                int left = lp.cellX * cellWidth;
                int top = lp.cellY * cellHeight;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShortcutsAndWidgets = new ShortcutAndWidgetContainer(this);
        addView(mShortcutsAndWidgets);
    }

    public void setGridSize(int x, int y) {
        mCountX = x;
        mCountY = y;
        requestLayout();
    }

    public ViewGroup getShortcutsAndWidgets() {
        return mShortcutsAndWidgets;
    }

    /** Adds the view in the item's cells; false when they are outside the grid or taken. */
    public boolean addViewToCellLayout(View child, ItemInfo info) {
        if (info.cellX < 0 || info.cellY < 0 || info.cellX + info.spanX > mCountX || info.cellY + info.spanY > mCountY) {
            return false;
        }
        for (int x = info.cellX; x < info.cellX + info.spanX; x++) {
            for (int y = info.cellY; y < info.cellY + info.spanY; y++) {
                if (mShortcutsAndWidgets.getChildAt(x, y) != null) {
                    return false;
                }
            }
        }
        mShortcutsAndWidgets.addView(child, new LayoutParams(info.cellX, info.cellY, info.spanX, info.spanY));
        return true;
    }

    /** The top-left cell of the first free spanX x spanY area in reading order, or null. */
    public int[] findVacantArea(int spanX, int spanY) {
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                boolean free = true;
                for (int i = 0; i < spanX * spanY && free; i++) {
                    free = mShortcutsAndWidgets.getChildAt(x + i % spanX, y + i / spanX) == null;
                }
                if (free) {
                    return new int[] {x, y};
                }
            }
        }
        return null;
    }

    /** The first free cell in reading order, or null when the page is full. */
    public int[] findVacantCell() {
        for (int y = 0; y < mCountY; y++) {
            for (int x = 0; x < mCountX; x++) {
                if (mShortcutsAndWidgets.getChildAt(x, y) == null) {
                    return new int[] {x, y};
                }
            }
        }
        return null;
    }

    /**
     * Slides a child of this page to the cell over duration ms after delay ms. permanent also
     * moves its item there. False when the child is not on this page.
     */
    public boolean animateChildToPosition(View child, int cellX, int cellY, int duration, int delay, boolean permanent,
            boolean adjustOccupied) {
        if (child == null || child.getParent() != mShortcutsAndWidgets) {
            return false;
        }
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int oldLeft = child.getLeft();
        int oldTop = child.getTop();
        lp.cellX = cellX;
        lp.cellY = cellY;
        if (permanent && child.getTag() instanceof ItemInfo) {
            ((ItemInfo) child.getTag()).cellX = cellX;
            ((ItemInfo) child.getTag()).cellY = cellY;
        }
        float dx = oldLeft - (float) cellX * getWidth() / mCountX;
        float dy = oldTop - (float) cellY * getHeight() / mCountY;
        mShortcutsAndWidgets.requestLayout();
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.addUpdateListener(a -> {
            float f = (Float) a.getAnimatedValue();
            child.setTranslationX(dx * f);
            child.setTranslationY(dy * f);
        });
        animator.start();
        return true;
    }

    public void setItemPlacementDirty(boolean dirty) {
        mItemPlacementDirty = dirty;
    }

    /** Puts children moved by a reorder back into their items' cells. */
    public void revertState() {
        if (!mItemPlacementDirty) {
            return;
        }
        for (int i = 0; i < mShortcutsAndWidgets.getChildCount(); i++) {
            View child = mShortcutsAndWidgets.getChildAt(i);
            if (child.getTag() instanceof ItemInfo) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.cellX = ((ItemInfo) child.getTag()).cellX;
                lp.cellY = ((ItemInfo) child.getTag()).cellY;
            }
        }
        mShortcutsAndWidgets.requestLayout();
        mItemPlacementDirty = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        mShortcutsAndWidgets.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mShortcutsAndWidgets.layout(0, 0, r - l, b - t);
    }
}
