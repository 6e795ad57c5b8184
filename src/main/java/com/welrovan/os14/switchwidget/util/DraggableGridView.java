package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import calvetia.ResetFlagTask;

import java.util.Timer;

/**
 * The switch widget's grid of switches. When a touch on it ends, its items are laid out again a
 * moment later (ResetFlagTask on a timer, then ClockSyncTask kind 8 on this view's handler).
 */
public class DraggableGridView extends GridView {
    /** Set when a touch ends, cleared by the ResetFlagTask that then posts the reset. */
    public boolean resetPending;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Timer mTimer = new Timer(true);

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !resetPending) {
            resetPending = true;
            mTimer.schedule(new ResetFlagTask(this), 200);
        }
        return super.onTouchEvent(event);
    }
}
