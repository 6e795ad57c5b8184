package com.android.wallpaper.module;

/**
 * Hands out the app's component provider to code that asks for it as the injector.
 */
public final class InjectorProvider {
    public static DefaultWallpaperInjector getInjector() {
        return (DefaultWallpaperInjector) PrimeHelper.getComponentProvider();
    }
}
