package com.welrovan.os14.launcher;

import android.app.Activity;

import com.android.wallpaper.module.DefaultWallpaperInjector;
import com.android.wallpaper.module.PrimeHelper;

import handlers.BaseApplication;

/**
 * The launcher's application: it makes the component provider that the wallpaper and style
 * picker uses.
 */
public class LauncherApplication extends BaseApplication {
    private static LauncherApplication instance;

    /** The running application, for the code that has no context of its own at hand. */
    public static LauncherApplication getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PrimeHelper.setComponentProvider(new DefaultWallpaperInjector());
    }

    /** The rate-to-unlock gate before a store item opens: true when the dialog was shown. */
    public boolean showPrimeRateDialog(Activity activity) {
        return PrimeHelper.showRateDialog(activity);
    }
}
