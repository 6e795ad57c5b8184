/*
 * Base for preview screens. On each creation it gets the wallpaper cache from PrimeHelper's
 * component provider and turns on wide color mode for the window only when ThemeStorage reports a
 * theme enabled. It then applies a fixed theme and window format, and stops early when the
 * launching intent or its action is missing.
 */
package com.android.wallpaper.picker;

import android.os.Bundle;

import com.android.wallpaper.module.ByteBufferBitmapTransformer;
import com.android.wallpaper.module.PrimeHelper;
import com.welrovan.os14.launcher.LauncherCompat;

import themestate.ThemeStorage;

public abstract class BasePreviewActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ByteBufferBitmapTransformer moduleHelper = PrimeHelper.getComponentProvider().getWallpaperCache(this);
        if (ThemeStorage.isThemeEnabled()) {
            LauncherCompat.enableWideColorMode(getWindow());
        }
        setTheme(2132018194);
        getWindow().setFormat(-3);
        if (getIntent() == null || getIntent().getAction() == null) {
            return;
        }
        getIntent();
        moduleHelper.getClass();
    }
}
