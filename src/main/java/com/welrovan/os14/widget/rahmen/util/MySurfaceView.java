package com.welrovan.os14.widget.rahmen.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The photo being framed, filling the crop screen; the frame's window is cut from its centre. */
public class MySurfaceView extends ImageView {
    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
