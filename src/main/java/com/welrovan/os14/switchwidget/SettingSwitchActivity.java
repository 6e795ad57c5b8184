package com.welrovan.os14.switchwidget;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

/** The settings of the switch widget of the extra "WidgetId" (ClickHandler2 kind 1): its volume sliders. */
public class SettingSwitchActivity extends AppCompatActivity {
    public int widgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetId = getIntent().getIntExtra("WidgetId", -1);
        setContentView(R.layout.setting_switch);
    }
}
