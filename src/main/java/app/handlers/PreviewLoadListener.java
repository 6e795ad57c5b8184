/*
 * Glide listener for a wallpaper preview page. Once the image is ready it hands the drawable to a
 * WallpaperApplyJob on the IO dispatcher, marks the preview as loaded, hides its download progress
 * view and sets the download button to state 3.
 */
package app.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.liveeffectlib.views.DownloadProgressButton;

import adapter.WallpaperPreviewViewHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PreviewLoadListener implements RequestListener<Drawable> {
    public final WallpaperPreviewViewHolder holder;
    public final DownloadProgressButton button;
    public final WallpaperDetailPagerActivity activity;
    public final int position;

    public PreviewLoadListener(WallpaperPreviewViewHolder holder, DownloadProgressButton button, WallpaperDetailPagerActivity ownerActivity, int index) {
        this.holder = holder;
        this.button = button;
        this.activity = ownerActivity;
        this.position = index;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's target; the progress view and button
        // are left as they were.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // GlobalScope ties the job to no lifecycle, so it is not cancelled when the activity
        // finishes.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new WallpaperApplyJob((Drawable) obj, activity, this.position, null));
        if (this.holder.previewView != null) {
            this.holder.previewView.loaded = true;
        }
        if (this.holder.previewView != null) {
            View progress = this.holder.previewView.getBinding().downloadingProgress;
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
        }
        this.button.setState(3);
        // Returning false lets Glide still set the drawable on the target.
        return false;
    }
}
