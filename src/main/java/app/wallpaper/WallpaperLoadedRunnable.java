package app.wallpaper;

import app.listener.DelegatingHolder;

/**
 * Posted to the waiting view once its wallpaper has loaded: the view takes the colour settings'
 * enabled state and the task's callback hears of the success.
 */
public final class WallpaperLoadedRunnable implements Runnable {
    public final DelegatingHolder holder;
    public final boolean enabled;

    public WallpaperLoadedRunnable(DelegatingHolder holder, boolean enabled) {
        this.holder = holder;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        WallpaperLoaderTask task = (WallpaperLoaderTask) holder.target;
        task.view.setEnabled(enabled);
        if (task.callback != null) {
            task.callback.onSuccess();
        }
    }
}
