package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.R;

import app.handlers.ActionClickListener5;

/** The toolbox's weather card; a tap opens the weather screen (ActionClickListener5 kind 7). */
public class ToolboxWeatherView extends FrameLayout {
    public ToolboxWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.toolbox_weather_ios14_widget_layout, this, true);
        setOnClickListener(new ActionClickListener5(this, 7));
    }
}
