package com.midelor.launcherguide;

import android.app.Activity;
import android.os.Bundle;

import app.guide.animation.DispatchRunnable;

/**
 * Brings the launcher's task to the front (for example after the home chooser) and closes itself
 * at once, through DispatchRunnable kind 0.
 */
public class BringToFrontActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().post(new DispatchRunnable(this, 0));
    }
}
