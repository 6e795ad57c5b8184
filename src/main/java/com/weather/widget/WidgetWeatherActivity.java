package com.weather.widget;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The weather widget's settings. Its helpers read the weather that the widget last stored.
 */
public class WidgetWeatherActivity extends AppCompatActivity {
    public static Object getWeatherData(Context context) {
        return context.getSharedPreferences("weather", 0).getString("weather_data", null);
    }

    /**
     * The weather text to look colours up for, or null when none is stored.
     */
    public static String getWeatherString(Object data) {
        return (String) data;
    }
}
