package com.welrovan.os14.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The clock widget with the weather; tapping it opens the weather screen. */
public class SamsungWeatherClockView extends FrameLayout {
    public SamsungWeatherClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
