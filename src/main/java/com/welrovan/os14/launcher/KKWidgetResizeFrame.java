package com.welrovan.os14.launcher;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame with handles around a built-in widget that is being resized. */
public class KKWidgetResizeFrame extends FrameLayout {
    public KKWidgetResizeFrame(Context context) {
        super(context);
    }
}
