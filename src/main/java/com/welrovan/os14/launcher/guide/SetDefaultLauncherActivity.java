package com.welrovan.os14.launcher.guide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.MultiActionClickListener;
import app.listeners.ClickDispatcher;

import com.welrovan.os14.launcher.R;

/**
 * The "set as default launcher" guide screen: its button opens the system's choice of the home app
 * and closes it (MultiActionClickListener kind 9); its close button only closes it
 * (app.listeners.ClickDispatcher kind 11).
 */
public class SetDefaultLauncherActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_default_launcher_activity);
        findViewById(R.id.set_default_launcher_button).setOnClickListener(new MultiActionClickListener(this, 9));
        findViewById(R.id.set_default_launcher_close).setOnClickListener(new ClickDispatcher(this, 11));
    }
}
