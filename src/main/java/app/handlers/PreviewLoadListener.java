package app.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.liveeffectlib.views.DownloadProgressButton;

import app.coroutines.IoDispatcher;
import app.coroutines.Launch;
import app.coroutines.ScopeHolder;
import app.load.TaskState;
import app.preview.PreviewHolder;
import app.request.LoadListener;
import app.target.LoadTarget;

/**
 * Once the preview drawable loads, hands it to a background job and updates the page at position.
 */
public final class PreviewLoadListener implements LoadListener {
    public final PreviewHolder holder;
    public final DownloadProgressButton button;
    public final WallpaperDetailPagerActivity activity;
    public final int position;

    public PreviewLoadListener(PreviewHolder holder, DownloadProgressButton button, WallpaperDetailPagerActivity ownerActivity, int index) {
        this.holder = holder;
        this.button = button;
        this.activity = ownerActivity;
        this.position = index;
    }

    /**
     * A failed load leaves the progress view and the button state unchanged.
     */
    @Override
    public final void onLoadFailed(TaskState state, LoadTarget target) {
    }

    @Override
    public final void onResourceReady(Object obj, LoadTarget target) {
        // The job runs on the IO dispatcher. The UI updates below run on the calling thread
        // without waiting for it.
        Launch.launch(ScopeHolder.instance, IoDispatcher.dispatcher, new WallpaperApplyJob((Drawable) obj, activity, this.position, null), 2);
        // preview may be null. Each access is guarded, but the button state is still set.
        if (this.holder.preview != null) {
            this.holder.preview.loaded = true;
        }
        if (this.holder.preview != null) {
            View progress = this.holder.preview.getBinding().downloadingProgress;
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
        }
        this.button.setState(3);
    }
}
