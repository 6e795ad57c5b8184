package com.android.customization.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import app.guide.animation.TaskRunnable;

/**
 * A scroll view that keeps one child (stickyView) pinned at the top while its content scrolls;
 * TaskRunnable kind 17 repaints the pinned area every frame.
 */
public class StickyScrollView extends ScrollView {
    public View stickyView;
    public float stickyOffset;
    private final Runnable redraw = new TaskRunnable(this, 17);

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view's left edge in the coordinates of the scroll view's content. */
    public int getLeftOf(View view) {
        int left = view.getLeft();
        while (view.getParent() != getChildAt(0) && view.getParent() instanceof View) {
            view = (View) view.getParent();
            left += view.getLeft();
        }
        return left;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        stickyOffset = stickyView == null ? 0 : Math.max(0, t - stickyView.getTop());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(redraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(redraw);
        super.onDetachedFromWindow();
    }
}
