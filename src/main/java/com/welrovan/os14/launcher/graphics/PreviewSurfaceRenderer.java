package com.welrovan.os14.launcher.graphics;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Renders a preview of the launcher for the wallpaper picker: prepareRenderer builds the preview
 * view (on the main thread, through DispatchRunnable kind 22), createViewHost hands it on.
 */
public class PreviewSurfaceRenderer {
    public final Context context;
    public View previewView;

    public PreviewSurfaceRenderer(Context context) {
        this.context = context;
    }

    public static void prepareRenderer(PreviewSurfaceRenderer renderer) {
        if (renderer.previewView == null) {
            renderer.previewView = new FrameLayout(renderer.context);
        }
    }

    /** The prepared preview view, prepared first if it is not yet. */
    public static Object createViewHost(PreviewSurfaceRenderer renderer) {
        prepareRenderer(renderer);
        return renderer.previewView;
    }
}
