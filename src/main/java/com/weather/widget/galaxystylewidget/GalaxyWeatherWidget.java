package com.weather.widget.galaxystylewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.clicks.ClickDispatcher2;

/** The galaxy-style weather widget; tapping it opens the weather screen (ClickDispatcher2 kind 13). */
public class GalaxyWeatherWidget extends FrameLayout {
    /** The widget's entry in the launcher: what the screen's refresh goes back to. */
    public Object widgetInfo;

    public GalaxyWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickDispatcher2(this, 13));
    }
}
