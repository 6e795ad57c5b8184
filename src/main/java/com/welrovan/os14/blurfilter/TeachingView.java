package com.welrovan.os14.blurfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The desktop's teaching guide: a guide, a hand that shows the gesture, a title and a done button. */
public class TeachingView extends FrameLayout {
    public View guideView;
    public View handView;
    public View doneButton;
    public TextView titleText;
    public boolean finished;

    public TeachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
