package com.welrovan.os14.launcher.guide;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The "set as default launcher" guide screen; its close and confirm buttons finish it
 * (app.listeners.ClickDispatcher kind 11).
 */
public class SetDefaultLauncherActivity extends AppCompatActivity {
}
