package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One workspace screen: the grid of cells that holds icons, folders and widgets. */
public class CellLayout extends FrameLayout {

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
