package com.welrovan.os14.launcher.guide;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;

import com.welrovan.os14.launcher.IOSSelectUsedAppsActivity;
import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.launcher.LauncherSettings$Favorites;
import com.welrovan.os14.launcher.LauncherSettings$WorkspaceScreens;
import com.welrovan.os14.launcher.R;

/**
 * The first run's quick setup (after the terms, OS14 flavour): the most-used apps are chosen, and
 * the desktop is laid out again with them; the others stay off it.
 */
public class QuickSettingActivity extends Activity {
    static final int REQUEST_SELECT_APPS = 1;
    public static int sState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_setting);
        findViewById(R.id.quick_setting_choose_apps).setOnClickListener(
                v -> startActivityForResult(new Intent(this, IOSSelectUsedAppsActivity.class), REQUEST_SELECT_APPS));
        findViewById(R.id.quick_setting_done).setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_APPS && resultCode == RESULT_OK) {
            ContentResolver resolver = getContentResolver();
            resolver.delete(LauncherSettings$Favorites.CONTENT_URI, null, null);
            resolver.delete(LauncherSettings$WorkspaceScreens.CONTENT_URI, null, null);
            LauncherAppState.getInstance(this).getModel().forceReload();
            finish();
        }
    }
}
