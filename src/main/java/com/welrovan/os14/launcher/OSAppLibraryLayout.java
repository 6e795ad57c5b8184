package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The app library: the apps grouped in folders, with a search bar. */
public class OSAppLibraryLayout extends FrameLayout {
    private boolean mSearchShown;

    public OSAppLibraryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showSearch(boolean show) {
        mSearchShown = show;
    }

    /** Leaves the app library: the search closes and the layout hides. */
    public static void close(OSAppLibraryLayout layout) {
        layout.showSearch(false);
        layout.setVisibility(GONE);
    }
}
