package com.welrovan.os14.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welrovan.os14.launcher.R;

import app.clicks.ClickDispatcher;
import app.clicks.SwitchClickListener;
import weather.ColorCallback;
import weather.WeatherTask;

/**
 * The clock widget with the weather: tapping it opens the weather screen (ClickDispatcher kind
 * 11), its refresh icon fetches the weather of the saved place again (SwitchClickListener kind 16).
 */
public class SamsungWeatherClockView extends FrameLayout {
    public ColorCallback weatherData;
    public WeatherTask weatherTask;
    public final ImageView refreshIcon;
    /** The refresh icon's spin while the weather loads; ended once it has (ActionRunnable 15). */
    public ObjectAnimator animator;
    /** What the widget shows, and the preferences it is stored in (with the unit, "C" or "F"). */
    public weather.WeatherInfo weatherInfo = new weather.WeatherInfo();
    public final android.content.SharedPreferences prefs;
    public final android.widget.TextClock clockView;
    /** The temperature and condition of the weather saved last. */
    public final android.widget.TextView weatherText;

    public SamsungWeatherClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefs = context.getSharedPreferences("widget_weather_preference", 0);
        clockView = new android.widget.TextClock(context);
        addView(clockView);
        weatherText = new android.widget.TextView(context);
        addView(weatherText, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
        setOnClickListener(new ClickDispatcher(this, 11));
        refreshIcon = new ImageView(context);
        refreshIcon.setImageResource(R.drawable.ic_weather_refresh);
        refreshIcon.setOnClickListener(new SwitchClickListener(this, 16));
        addView(refreshIcon, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    /** Shows the time again, with the weather that was just saved. */
    public void updateClock() {
        clockView.refreshDrawableState();
        String condition = weatherInfo.title == null ? "" : " " + weatherInfo.title;
        weatherText.setText(weatherInfo.temperatureText == null ? "" : weatherInfo.temperatureText + condition);
        invalidate();
    }
}
