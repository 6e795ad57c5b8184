package com.welrovan.os14.launcher.setting.pref;

import android.preference.PreferenceActivity;

/** A settings screen of preferences; its toolbar's back button closes it. */
public class AppCompatPreferenceActivity extends PreferenceActivity {
}
