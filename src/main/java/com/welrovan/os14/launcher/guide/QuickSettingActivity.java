package com.welrovan.os14.launcher.guide;

import android.app.Activity;

/** The first run's quick setup screen. */
public class QuickSettingActivity extends Activity {
    public static int sState;
}
