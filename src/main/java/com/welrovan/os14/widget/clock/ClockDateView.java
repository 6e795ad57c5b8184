package com.welrovan.os14.widget.clock;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The clock and date widget: a card with its name. */
public class ClockDateView extends PlaceholderWidget {

    public ClockDateView(Context context, AttributeSet attrs) {
        super(context, R.string.widget_clock_date);
    }
}
