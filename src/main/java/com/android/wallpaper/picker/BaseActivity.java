package com.android.wallpaper.picker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the picker's activities. a is true while the activity is resumed and may show dialogs.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public boolean a;

    @Override
    protected void onPostResume() {
        super.onPostResume();
        a = true;
    }

    @Override
    protected void onPause() {
        a = false;
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        a = false;
        super.onSaveInstanceState(outState);
    }
}
