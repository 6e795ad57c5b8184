package com.welrovan.os14.launcher.gesture;

import android.app.Activity;
import android.content.Intent;

/** Picks the app that a dock gesture opens. */
public class AppChooserActivity extends Activity {
    public static void showAppChooserAcivity(Activity activity, Object current, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AppChooserActivity.class), requestCode);
    }
}
