package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** One dot per desktop page; the current page's dot is the bright one and a tap jumps to a page. */
public class PageIndicator extends LinearLayout {
    private final ArrayList<View> mMarkers = new ArrayList<>();
    private Workspace mPagedView;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Workspace getPagedView(PageIndicator indicator) {
        return indicator.mPagedView;
    }

    public static List<View> getMarkers(PageIndicator indicator) {
        return indicator.mMarkers;
    }

    /** Shows a dot for each page of the workspace. */
    void setPages(Workspace workspace, int count) {
        mPagedView = workspace;
        removeAllViews();
        mMarkers.clear();
        int size = getResources().getDimensionPixelSize(R.dimen.page_indicator_marker_size);
        for (int i = 0; i < count; i++) {
            View marker = new View(getContext());
            marker.setBackgroundResource(R.drawable.page_indicator_marker);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            marker.setOnClickListener(new Folder$2(this, 9));
            addView(marker, lp);
            mMarkers.add(marker);
        }
        setActiveMarker(workspace.getCurrentPage(), -1);
    }

    public void setActiveMarker(int page, int previousPage) {
        for (int i = 0; i < mMarkers.size(); i++) {
            mMarkers.get(i).setActivated(i == page);
        }
    }
}
