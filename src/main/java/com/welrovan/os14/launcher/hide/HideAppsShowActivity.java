package com.welrovan.os14.launcher.hide;

import android.app.Activity;
import android.content.Intent;

import com.welrovan.os14.launcher.ABCChoseAppsActivity;

/** The screen of the hidden apps. */
public class HideAppsShowActivity extends Activity {
    /** Its edit button opens the choice of the apps to hide. */
    public static void handleClick(HideAppsShowActivity activity) {
        activity.startActivity(new Intent(activity, ABCChoseAppsActivity.class));
    }
}
