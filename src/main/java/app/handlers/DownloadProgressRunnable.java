/*
 * Pushes one download progress value to a DownloadProgressButton and to the progress bar inside a
 * WallpaperPreviewItemView; WallpaperDownloadListener posts it to the UI thread because both
 * targets are views.
 */
package app.handlers;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;
import com.liveeffectlib.views.DownloadProgressButton;

public final class DownloadProgressRunnable implements Runnable {

    public final DownloadProgressButton button;
    public final int progress;
    public final WallpaperPreviewItemView preview;

    public DownloadProgressRunnable(DownloadProgressButton button, int progress,
                                    WallpaperPreviewItemView preview) {
        this.button = button;
        this.progress = progress;
        this.preview = preview;
    }

    @Override
    public final void run() {
        int pageIndex = WallpaperDetailPagerActivity.pageIndex;
        // The button receives an empty label together with the progress value.
        button.updateProgress("", progress);
        preview.getBinding().progressBar.setProgress(progress);
    }
}
