package app.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.welrovan.theme.store.WallpaperSetActivity;

import engine.TaskState;
import request.LoadListener;
import target.LoadTarget;

public final class WallpaperSetListener implements LoadListener {

    public final WallpaperSetActivity activity;

    public WallpaperSetListener(WallpaperSetActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load leaves the progress bar as it is.
     */
    @Override
    public final void onLoadFailed(TaskState taskState, LoadTarget loadTarget) {}

    @Override
    public final void onResourceReady(Object resource, LoadTarget loadTarget) {
        Drawable drawable = (Drawable) resource;
        // The progress bar is hidden once the image is ready, whatever its content.
        activity.progressBar.setVisibility(View.GONE);
    }
}
