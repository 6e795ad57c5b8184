/*
 * GLSurfaceView that draws a WallpaperRenderer inside the app, with the renderer put in preview
 * mode during construction. Every touch is consumed. A finger-down asks the renderer to switch
 * wallpapers by setting its switchRequested flag, unless the renderer is outside preview mode and
 * the saved interval is not -1.
 */
package com.midelor.wallpaperwall.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import prefs.PrefsHelper;

import wallpaper.WallpaperRenderer;

import java.util.HashMap;

public class WallGLSurfaceView extends GLSurfaceView {

    public final WallpaperRenderer renderer;

    public WallGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        renderer = new WallpaperRenderer(context);
        renderer.previewMode = true;
        // Requests an OpenGL ES 2 context with 8-bit RGBA, a 16-bit depth buffer and no stencil.
        // The surface format is set to RGBA_8888 to match the 8-bit alpha channel.
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        // Keeps the EGL context across pause where the device allows it, so GL resources need not
        // be recreated on resume.
        setPreserveEGLContextOnPause(true);
        setRenderer(renderer);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        WallpaperRenderer renderer = this.renderer;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // outside preview mode a tap only switches when the interval is set to manual (-1)
            if (!renderer.previewMode) {
                PrefsHelper prefsHelper = PrefsHelper.getInstance(renderer.context);
                HashMap preferencesCache = prefsHelper.preferencesCache;
                SharedPreferences preferences = (SharedPreferences) preferencesCache.get("wallpaper_wall_prefs");
                if (preferences == null) {
                    preferences = prefsHelper.context.getSharedPreferences("wallpaper_wall_prefs", 0);
                    preferencesCache.put("wallpaper_wall_prefs", preferences);
                }
                // The default 600000 matches the preview screen's default, so an unset preference
                // blocks switching here.
                if (preferences.getLong("interval_times", 600000L) != -1L) {
                    return true;
                }
            }
            renderer.switchRequested = true;
        }
        // Returns true for every event so the view keeps receiving the rest of the gesture.
        return true;
    }
}
