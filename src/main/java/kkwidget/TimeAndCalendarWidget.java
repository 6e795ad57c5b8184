package kkwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.tasks.TaskRunnable;
import clock.ClassicClockView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.OSBasicWidget;

/**
 * The time and calendar widget (2x2): the classic clock face (hour, minute, weekday and date), set
 * when shown and on each minute's tick (app.tasks.TaskRunnable kind 10).
 */
public class TimeAndCalendarWidget extends OSBasicWidget {
    public final ClassicClockView face;
    private final BroadcastReceiver mTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new TaskRunnable(face, 10).run();
        }
    };

    public TimeAndCalendarWidget(Context context) {
        super(context, null);
        face = new ClassicClockView(context);
        mWidgetContainer.addView(face, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.widget_time_calendar);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        getContext().registerReceiver(mTickReceiver, filter);
        new TaskRunnable(face, 10).run();
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(mTickReceiver);
        super.onDetachedFromWindow();
    }
}
