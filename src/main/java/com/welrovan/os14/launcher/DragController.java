package com.welrovan.os14.launcher;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Drags an icon that a long press picked up: its picture follows the finger, an open folder makes
 * room for it, and the drop is handed to the launcher; the picture then fades out.
 */
public class DragController {
    private final Launcher mLauncher;
    private DragView mDragView;
    private View mSource;
    private ItemInfo mDragInfo;
    private float mStartX;
    private float mStartY;
    private boolean mMoved;

    DragController(Launcher launcher) {
        mLauncher = launcher;
    }

    public boolean isDragging() {
        return mDragInfo != null;
    }

    /** Picks up the view's item at the point (in the DragLayer's coordinates). */
    public void startDrag(View source, ItemInfo info, float x, float y) {
        mSource = source;
        mDragInfo = info;
        mStartX = x;
        mStartY = y;
        mMoved = false;
        mDragView = new DragView(mLauncher, source);
        mLauncher.getDragLayer().addView(mDragView, new ViewGroup.LayoutParams(source.getWidth(), source.getHeight()));
        mDragView.move(x, y);
        source.setVisibility(View.INVISIBLE);
        Folder folder = mLauncher.getOpenFolder();
        if (folder != null && info.container == folder.mInfo.id) {
            folder.onDragStart(info);
        }
    }

    public void onMove(float x, float y) {
        if (!isDragging()) {
            return;
        }
        if (!mMoved && Math.hypot(x - mStartX, y - mStartY) > ViewConfiguration.get(mLauncher).getScaledTouchSlop()) {
            mMoved = true;
            mLauncher.dismissQuickAction();
        }
        mDragView.move(x, y);
        mLauncher.onDragOver(mDragInfo, x, y);
    }

    /** Drops the item at the point; an item that was not moved stays where it was. */
    public void drop(float x, float y) {
        if (!isDragging()) {
            return;
        }
        if (mMoved) {
            mLauncher.onDrop(mDragInfo, mSource, x, y);
        }
        endDrag();
    }

    public void cancelDrag() {
        if (isDragging()) {
            endDrag();
        }
    }

    /** The picture fades out, then onDeferredEndDrag takes it away (Folder$6 kind 2). */
    private void endDrag() {
        DragLayer dragLayer = mLauncher.getDragLayer();
        DragLayer.setDropView(dragLayer, mDragView);
        ValueAnimator fade = ValueAnimator.ofFloat(mDragView.getAlpha(), 0f);
        fade.setDuration(150);
        DragView dragView = mDragView;
        fade.addUpdateListener(a -> dragView.setAlpha((Float) a.getAnimatedValue()));
        fade.addListener(new Folder$6(dragLayer, 2));
        fade.start();
        mSource.setVisibility(View.VISIBLE);
        mDragInfo = null;
        mDragView = null;
    }

    /** The drop's picture has faded: it leaves the launcher. */
    public void onDeferredEndDrag(View dropView) {
        mLauncher.getDragLayer().removeView(dropView);
    }
}
