package com.welrovan.os14.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** The home screen's pages, one CellLayout per screen, side by side in screen order; a swipe turns them. */
public class Workspace extends ViewGroup {
    public static boolean isStartAnimationTOEditMode;
    public static boolean mSwipeGestureOn;

    public Launcher mLauncher;
    /** 0 normal, 1 overview (pages shrunk for editing). */
    public int mState;
    public int mCurrentPage;
    final ArrayList<Long> mScreenOrder = new ArrayList<>();
    final HashMap<Long, CellLayout> mWorkspaceScreens = new HashMap<>();
    private PageIndicator mPageIndicator;
    private final int mTouchSlop;
    private float mDownX;
    private int mDownScrollX;
    private boolean mScrolling;
    private ValueAnimator mSnapAnimator;

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setup(Launcher launcher, PageIndicator indicator) {
        mLauncher = launcher;
        mPageIndicator = indicator;
    }

    void removeAllWorkspaceScreens() {
        removeAllViews();
        mScreenOrder.clear();
        mWorkspaceScreens.clear();
    }

    /** Adds an empty page for the screen at the end. */
    CellLayout insertNewWorkspaceScreen(long screenId) {
        CellLayout page = new CellLayout(getContext());
        DeviceProfile grid = mLauncher.getDeviceProfile();
        page.setGridSize((int) grid.numColumns, (int) grid.numRows);
        page.setOnLongClickListener(mLauncher);
        mScreenOrder.add(screenId);
        mWorkspaceScreens.put(screenId, page);
        addView(page);
        if (mPageIndicator != null) {
            mPageIndicator.setPages(this, getChildCount());
        }
        return page;
    }

    CellLayout getScreenWithId(long screenId) {
        return mWorkspaceScreens.get(screenId);
    }

    public long getScreenIdForPageIndex(int index) {
        return index >= 0 && index < mScreenOrder.size() ? mScreenOrder.get(index) : -1;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    /** Turns to the page at once. */
    public void moveToScreen(int page) {
        mCurrentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(mCurrentPage * getWidth(), 0);
        if (mPageIndicator != null) {
            mPageIndicator.setActiveMarker(mCurrentPage, -1);
        }
    }

    /** Scrolls to the page of the screen, then runs onComplete. */
    public void snapToScreenId(long screenId, Runnable onComplete) {
        int page = mScreenOrder.indexOf(screenId);
        if (mSnapAnimator != null) {
            mSnapAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), Math.max(page, 0) * getWidth());
        mSnapAnimator = animator;
        animator.setDuration(250);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        mCurrentPage = Math.max(page, 0);
        if (mPageIndicator != null) {
            mPageIndicator.setActiveMarker(mCurrentPage, -1);
        }
        animator.addListener(new Folder$19(onComplete, 1));
        animator.start();
    }

    /** The icon or folder view on a page or in the dock whose tag is the item. */
    public View getViewForTag(Object tag) {
        for (ViewGroup container : getAllShortcutAndWidgetContainers()) {
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i).getTag() == tag) {
                    return container.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** Takes an item's view off its page or the dock. */
    public void removeWorkspaceItem(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        LauncherModel.sBgDataModel.workspaceItems.remove(view.getTag());
    }

    /** The children's containers of every page and of the dock. */
    public ArrayList<ViewGroup> getAllShortcutAndWidgetContainers() {
        ArrayList<ViewGroup> containers = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            containers.add(((CellLayout) getChildAt(i)).getShortcutsAndWidgets());
        }
        if (mLauncher != null && mLauncher.getHotseat() != null) {
            containers.add(mLauncher.getHotseat().curLayout.getShortcutsAndWidgets());
        }
        return containers;
    }

    /** Tidies the desktop by name (the shake gesture): the pages after the first. */
    public void tidyByShakeLeftUp() {
        post(new Folder$13(mLauncher, 5));
    }

    /** Shrinks the pages for editing (overview), or brings them back. */
    public ValueAnimator enterOverviewMode(boolean enter) {
        mState = enter ? 1 : 0;
        isStartAnimationTOEditMode = enter;
        mLauncher.mOverviewEditPanel.setVisibility(enter ? VISIBLE : GONE);
        // In the overview a tap on a page leaves it (Folder$2's default kind).
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(enter ? new Folder$2(this, 11) : null);
            getChildAt(i).setClickable(enter);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(getScaleX(), enter ? 0.8f : 1f);
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            setScaleX((Float) a.getAnimatedValue());
            setScaleY((Float) a.getAnimatedValue());
        });
        animator.addListener(new Folder$6(this, 6));
        animator.start();
        return animator;
    }

    /** Leaves the overview, turning to the page when it is one (-1 keeps the current page). */
    public void exitOverviewMode(int page, boolean animated) {
        if (page >= 0) {
            moveToScreen(page);
        }
        enterOverviewMode(false);
    }

    /** The edit-mode animation ended: the pages take the size of the state reached. */
    public static void onEditModeAnimationEnd(Workspace workspace) {
        workspace.setLayerType(LAYER_TYPE_NONE, null);
    }

    public void setHotseatPageIndicatorAlpha(float alpha) {
        if (mLauncher != null) {
            mLauncher.getHotseat().setAlpha(alpha);
        }
        if (mPageIndicator != null) {
            mPageIndicator.setAlpha(alpha);
        }
    }

    public void setWorkspaceYTranslationAndAlpha(float translationY, float alpha) {
        setTranslationY(translationY);
        setAlpha(alpha);
    }

    /** The dimming behind the pages (overview, open folder). */
    public void setBackgroundAlpha(float alpha) {
        setBackgroundColor(android.graphics.Color.argb((int) (alpha * 0x66), 0, 0, 0));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownScrollX = getScrollX();
            mScrolling = false;
            if (mSnapAnimator != null && mSnapAnimator.isRunning()) {
                mSnapAnimator.cancel();
                mScrolling = true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
            mScrolling = true;
        }
        return mScrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int max = Math.max(0, (getChildCount() - 1) * getWidth());
                scrollTo(Math.max(0, Math.min(max, mDownScrollX + (int) (mDownX - ev.getX()))), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int page = mCurrentPage;
                float moved = mDownX - ev.getX();
                if (moved > getWidth() / 4f) {
                    page++;
                } else if (-moved > getWidth() / 4f) {
                    page--;
                }
                snapToScreenId(getScreenIdForPageIndex(Math.max(0, Math.min(page, getChildCount() - 1))), null);
                mScrolling = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        scrollTo(mCurrentPage * width, 0);
    }
}
