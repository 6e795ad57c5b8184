/*
 * Request listener that switches the layer type of the ImageView behind a Glide target: software
 * rendering once a PictureDrawable is ready, none after a failure. Both callbacks return false, so
 * Glide still applies the result or the error placeholder itself. The target must be an
 * ImageViewTarget wrapping an ImageView, or the casts throw.
 */
package com.lib.request.image.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        // 0 is View.LAYER_TYPE_NONE, restoring default rendering after a failed load.
        View view = ((ImageViewTarget<?>)target).getView();
        ((ImageView)view).setLayerType(0, null);
        return false;
    }

    @Override
    public final boolean onResourceReady(PictureDrawable pictureDrawable, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ((ImageView)((ImageViewTarget<?>)target).getView()).setLayerType(1, null);
        return false;
    }
}
