package com.welrovan.os14.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

import freestyle.FreeStyleView;

/** The desktop's frame of the free-style widget (8091): holds its one FreeStyleView. */
public class FreeStyleWrapView extends LauncherKKWidgetHostView {
    public FreeStyleView freeStyleView;

    public FreeStyleWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
