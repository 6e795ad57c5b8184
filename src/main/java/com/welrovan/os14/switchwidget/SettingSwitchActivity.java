package com.welrovan.os14.switchwidget;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

/** The settings of the switch widget of the extra "WidgetId" (ClickHandler2 kind 1): its name. */
public class SettingSwitchActivity extends AppCompatActivity {
    public int widgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetId = getIntent().getIntExtra("WidgetId", -1);
        TextView title = new TextView(this);
        title.setText(R.string.widget_switch);
        setContentView(title);
    }
}
