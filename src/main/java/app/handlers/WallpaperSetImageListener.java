/*
 * Glide listener for the wallpaper set screen that hides the activity's loading view once the
 * image is ready. On failure the loading view stays visible.
 */
package app.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.welrovan.theme.store.WallpaperSetActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class WallpaperSetImageListener implements RequestListener<Drawable> {
    public final WallpaperSetActivity activity;

    public WallpaperSetImageListener(WallpaperSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.loadingView.setVisibility(View.GONE);
        // Returning false in both callbacks lets Glide go on to update the target as usual.
        return false;
    }
}
