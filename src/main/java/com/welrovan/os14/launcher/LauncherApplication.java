package com.welrovan.os14.launcher;

import android.app.Application;

import com.android.wallpaper.module.DefaultWallpaperInjector;
import com.android.wallpaper.module.PrimeHelper;

/**
 * The launcher's application: it makes the component provider that the wallpaper and style
 * picker uses.
 */
public class LauncherApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PrimeHelper.setComponentProvider(new DefaultWallpaperInjector());
    }
}
