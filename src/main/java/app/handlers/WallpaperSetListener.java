/*
 * Glide listener that hides the WallpaperSetActivity's progress bar once the image is ready. Both
 * callbacks return false, so Glide still passes the result or the failure on to the target as
 * usual.
 */
package app.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.welrovan.theme.store.WallpaperSetActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class WallpaperSetListener implements RequestListener<Drawable> {

    public final WallpaperSetActivity activity;

    public WallpaperSetListener(WallpaperSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load leaves the progress bar as it is.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        activity.progressBar.setVisibility(View.GONE);
        return false;
    }
}
