package com.welrovan.editlib;

import android.app.Activity;

/** Chooses a new icon for the app named by the extras package_name and app_name. */
public class ChangeIconSelectActivity extends Activity {
}
