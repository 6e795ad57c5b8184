package com.welrovan.os14.launcher.guide;

import android.app.Activity;

/** The guide that asks to make this launcher the default home app. */
public class SetDefaultLauncherActivity extends Activity {
}
