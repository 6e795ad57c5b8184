/*
 * Glide request manager that hands out ImageRequestBuilder instances and keeps its default options
 * as ImageOptions. Every builder is created in as. Here asDrawable routes through it directly, and
 * Glide's asBitmap and load methods also build through it, which is why their results can be cast
 * to ImageRequestBuilder.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode rmTreeNode, Context context) {
        super(glide, lifecycle, rmTreeNode, context);
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        return new ImageRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        // Starts a request for a Drawable through as, so it gets the same builder type.
        return (ImageRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder load(Drawable color) {
        return (ImageRequestBuilder) super.load(color);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (ImageRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(File file) {
        return (ImageRequestBuilder) super.load(file);
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (ImageRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (ImageRequestBuilder) super.load(resourceId);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (ImageRequestBuilder) super.load(str);
    }

    /**
     * Holds this manager's monitor while the defaults change, so the change does not interleave
     * with other code synchronized on this manager. Returns the manager itself for chaining.
     */
    @Override
    public final RequestManager applyDefaultRequestOptions(RequestOptions requestOptions) {
        synchronized (this) {
            super.applyDefaultRequestOptions(requestOptions);
        }
        return this;
    }

    // Wraps plain options in ImageOptions before handing them on.
    @Override
    protected final void setRequestOptions(RequestOptions options) {
        // For example, a plain RequestOptions with centerCrop becomes a new ImageOptions carrying
        // centerCrop through applyOptions, while an ImageOptions is stored as given.
        super.setRequestOptions(!(options instanceof ImageOptions)
                ? new ImageOptions().applyOptions(options)
                : options
        );
    }
}
