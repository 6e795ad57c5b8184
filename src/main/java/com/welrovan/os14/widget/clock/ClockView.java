package com.welrovan.os14.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.AlarmClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.guide.animation.ActionRunnable;
import app.guide.animation.TaskRunnable;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.OSBasicWidget;

/**
 * The clock widget (8090): an analog face whose hands tickRunnable (TaskRunnable kind 20) turns,
 * posted on the handler every second by ActionRunnable kind 16 while the widget is shown. A tap
 * opens the clock app.
 */
public class ClockView extends OSBasicWidget implements View.OnClickListener {
    /** The face has no second hand: the hands are then set to the minute. */
    public static boolean noSecondHand;
    public final View hourHand;
    public final View minuteHand;
    public final View secondHand;
    public final TaskRunnable tickRunnable = new TaskRunnable(this, 20);
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final ActionRunnable mTicker = new ActionRunnable(this, 16);

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.clock_widget_analog, mWidgetContainer, true);
        hourHand = findViewById(R.id.clock_hour);
        minuteHand = findViewById(R.id.clock_minute);
        secondHand = findViewById(R.id.clock_second);
        secondHand.setVisibility(noSecondHand ? View.GONE : View.VISIBLE);
        setOnClickListener(this);
    }

    /** The clock app's alarms, which the clock widgets open on a tap. */
    public static Intent getClockIntent(Context context) {
        return new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.widget_clock);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(mTicker);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTicker);
        handler.removeCallbacks(tickRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        try {
            getContext().startActivity(getClockIntent(getContext()));
        } catch (Exception ignored) {
        }
    }
}
