/*
 * Forwards each progress value to the UI thread as a type-0 ProgressRunnable, which updates the
 * WallpaperSetActivity's progress bar and hides it at 100.
 */
package app.handlers;

import app.imageloader.ProgressListener;

import com.welrovan.theme.store.WallpaperSetActivity;

public final class WallpaperProgressListener implements ProgressListener {

    public final WallpaperSetActivity activity;

    public WallpaperProgressListener(WallpaperSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress) {
        ProgressRunnable runnable = new ProgressRunnable(progress, 0, this);
        activity.runOnUiThread(runnable);
    }
}
