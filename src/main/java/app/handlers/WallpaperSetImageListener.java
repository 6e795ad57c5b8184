package app.handlers;

import android.view.View;

import com.welrovan.theme.store.WallpaperSetActivity;

import app.load.TaskState;
import app.request.LoadListener;
import app.target.LoadTarget;

public final class WallpaperSetImageListener implements LoadListener {
    public final WallpaperSetActivity activity;

    public WallpaperSetImageListener(WallpaperSetActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load leaves the loading view visible.
     */
    @Override
    public final void onLoadFailed(TaskState state, LoadTarget target) {
    }

    @Override
    public final void onResourceReady(Object obj, LoadTarget target) {
        // The loading indicator is hidden only on success.
        activity.loadingView.setVisibility(View.GONE);
    }
}
