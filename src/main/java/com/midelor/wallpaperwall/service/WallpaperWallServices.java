/*
 * Subclass of GLWallpaperService that replaces its engine. Each onCreateEngine call returns a new
 * WallpaperServiceEngine, which is given this service twice.
 */
package com.midelor.wallpaperwall.service;

import android.service.wallpaper.WallpaperService;

import engines.WallpaperServiceEngine;

public class WallpaperWallServices extends GLWallpaperService {

    public static final int NO_FLAGS = 0;

    @Override
    public final Engine onCreateEngine() {
        return new WallpaperServiceEngine(this, this);
    }

}
