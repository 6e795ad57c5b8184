package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The launcher's root view: it holds the pages, the dock and, above them, open folders and dragged icons. */
public class DragLayer extends FrameLayout {
    private final Rect mInsets = new Rect();

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The system bars' insets around the launcher. */
    public Rect getInsets() {
        return mInsets;
    }
}
