/*
 * Live wallpaper service whose onCreateEngine returns a new WallpaperGLEngine bound to this
 * service on every call.
 */
package com.midelor.wallpaperwall.service;

import android.service.wallpaper.WallpaperService;

import engines.WallpaperGLEngine;

public class GLWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new WallpaperGLEngine(this);
    }

}
