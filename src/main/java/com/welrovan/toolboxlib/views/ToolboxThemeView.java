package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The toolbox's page of themes; a picked one goes back to the screen that asked for it. */
public class ToolboxThemeView extends FrameLayout {
    public ToolboxThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
