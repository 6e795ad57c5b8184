package com.welrovan.os14.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The clock widget with the weather; tapping it opens the weather screen. */
public class SamsungWeatherClockView extends FrameLayout {
    /** The refresh icon's spin while the weather loads; ended once it has (ActionRunnable 15). */
    public android.animation.Animator animator;
    /** What the widget shows, and the preferences it is stored in (with the unit, "C" or "F"). */
    public weather.WeatherInfo weatherInfo = new weather.WeatherInfo();
    public final android.content.SharedPreferences prefs;
    public final android.widget.TextClock clockView;
    public SamsungWeatherClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefs = context.getSharedPreferences("widget_weather_preference", 0);
        clockView = new android.widget.TextClock(context);
        addView(clockView);
    }

    /** Shows the time again, with the weather that was just saved. */
    public void updateClock() {
        clockView.refreshDrawableState();
        invalidate();
    }
}
