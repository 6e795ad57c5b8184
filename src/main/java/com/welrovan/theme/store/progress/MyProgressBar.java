package com.welrovan.theme.store.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A horizontal progress bar whose status view, when it has one, reads the progress in percent. */
public class MyProgressBar extends ProgressBar {
    public TextView statusView;

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (statusView != null) {
            statusView.setText(getProgress() * 100 / Math.max(1, getMax()) + "%");
        }
    }
}
