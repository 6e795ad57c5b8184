package app.wallpaper;

import android.view.View;

import callback.ApplyCallback;

/**
 * A wallpaper load that a view waits for; the callback hears how it ended.
 */
public final class WallpaperLoaderTask {
    public final View view;
    public ApplyCallback callback;

    public WallpaperLoaderTask(View view, ApplyCallback callback) {
        this.view = view;
        this.callback = callback;
    }
}
