/*
 * Receives download progress values and forwards each one to the UI thread as a
 * DownloadProgressRunnable, which updates the given button and preview.
 */
package app.handlers;

import app.imageloader.ProgressListener;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;
import com.liveeffectlib.views.DownloadProgressButton;

public final class WallpaperDownloadListener implements ProgressListener {

    public final WallpaperDetailPagerActivity activity;
    public final DownloadProgressButton button;
    public final WallpaperPreviewItemView preview;

    public WallpaperDownloadListener(WallpaperDetailPagerActivity activity,
                                     DownloadProgressButton button, WallpaperPreviewItemView preview) {
        this.activity = activity;
        this.button = button;
        this.preview = preview;
    }


    @Override
    public final void onProgress(int progress) {
        int pageIndex = WallpaperDetailPagerActivity.pageIndex;
        // Each callback builds a new runnable that holds its own progress value, so every queued
        // update shows the value it was created with.
        DownloadProgressRunnable runnable = new DownloadProgressRunnable(
                button, progress, preview);
        // runOnUiThread runs the update at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(runnable);
    }
}
