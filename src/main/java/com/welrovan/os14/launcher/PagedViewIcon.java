package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** An app's icon in the app drawer. */
public class PagedViewIcon extends TextView {
    public PagedViewIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
