package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home screen's pages, one CellLayout per screen, side by side in screen order. */
public class Workspace extends FrameLayout {

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls to the page of the screen, then runs onComplete. */
    public void snapToScreenId(long screenId, Runnable onComplete) {
        scrollTo((int) screenId * getWidth(), 0);
        onComplete.run();
    }
}
