package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The launcher's root view: it holds the pages and the dock and, above them, open folders and
 * dragged icons; while a drag runs it takes the touches for the DragController.
 */
public class DragLayer extends FrameLayout {
    private final Rect mInsets = new Rect();
    private DragController mDragController;
    private View mDropView;

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setDragController(DragController controller) {
        mDragController = controller;
    }

    public static DragController getDragController(DragLayer dragLayer) {
        return dragLayer.mDragController;
    }

    /** The picture of the last drop while it fades out. */
    public static View getDropView(DragLayer dragLayer) {
        return dragLayer.mDropView;
    }

    static void setDropView(DragLayer dragLayer, View view) {
        dragLayer.mDropView = view;
    }

    public static void clearDropView(DragLayer dragLayer) {
        dragLayer.mDropView = null;
    }

    /** The system bars' insets around the launcher. */
    public Rect getInsets() {
        return mInsets;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragController != null && mDragController.isDragging() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragController == null || !mDragController.isDragging()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mDragController.onMove(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                mDragController.drop(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragController.cancelDrag();
                break;
            default:
                break;
        }
        return true;
    }
}
