/*
 * Glide request builder whose chainable methods keep returning an ImageRequestBuilder, so a call
 * chain started from ImageRequestManager.as stays on this type to the end. Most methods run the
 * RequestBuilder version and cast the result back, while downsample goes through the set override
 * here. The casts hold when Glide returns this builder or a clone of it, because clone keeps the
 * runtime class; any other result raises ClassCastException. Options set here, such as
 * placeholder, priority or caching, apply to this one request on top of the manager's defaults.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;


import java.io.File;



public final class ImageRequestBuilder extends RequestBuilder {
    /**
     * The clazz argument is the resource type the request decodes to, such as Drawable.class from
     * ImageRequestManager.asDrawable. The glide and context arguments come from the manager that
     * calls as.
     */
    public ImageRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class clazz, Context context) {
        super(glide, requestManager, clazz, context);
    }

    @Override
    public final RequestBuilder skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestBuilder) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public final RequestBuilder transform(Transformation transformation) {
        return (ImageRequestBuilder) super.transform(transformation);
    }

    @Override
    public final RequestBuilder autoClone() {
        return (ImageRequestBuilder) super.autoClone();
    }

    /**
     * Adds to any listeners already set rather than replacing them, and each one gets the load's
     * success or failure callbacks.
     */
    @Override
    public final RequestBuilder addListener(RequestListener listener) {
        return (ImageRequestBuilder) super.addListener(listener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    public final RequestBuilder clone() {
        return (ImageRequestBuilder) super.clone();
    }

    /**
     * Starts a fallback load of the given model that runs only if the main load fails.
     */
    @Override
    public final RequestBuilder error(Object model) {
        return (ImageRequestBuilder) super.error(model);
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        return (ImageRequestBuilder) super.load(drawable);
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
    public final RequestBuilder load(Integer resourceId) {
        return (ImageRequestBuilder) super.load(resourceId);
    }

    /**
     * Sets the model the request will fetch. The typed overloads above narrow it to a Drawable,
     * Uri, File, resource id or String, and Glide picks how to fetch it by the model's class.
     */
    @Override
    public final RequestBuilder load(Object model) {
        return (ImageRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (ImageRequestBuilder) super.load(str);
    }

    @Override
    public final RequestBuilder getDownloadOnlyRequest() {
        return (ImageRequestBuilder) super.getDownloadOnlyRequest();
    }

    /**
     * Sets how the loaded resource appears in the target; dontAnimate below turns this off.
     */
    @Override
    public final RequestBuilder transition(TransitionOptions transitionOptions) {
        return (ImageRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public final RequestBuilder circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    @Override
    public final RequestBuilder decode(Class clazz) {
        return (ImageRequestBuilder) super.decode(clazz);
    }

    @Override
    public final RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestBuilder dontAnimate() {
        return (ImageRequestBuilder) super.dontAnimate();
    }

    @Override
    public final RequestBuilder dontTransform() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    public final RequestBuilder downsample(DownsampleStrategy strategy) {
        // The strategy is stored under DownsampleStrategy.OPTION through this class's own set override.
        return (ImageRequestBuilder) set(DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public final RequestBuilder fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public final RequestBuilder optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final RequestBuilder optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final RequestBuilder optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Decodes at the given pixel size instead of the target view's measured size; for example
     * override(100, 100) asks for roughly 100x100 before any transformation runs.
     */
    @Override
    public final RequestBuilder override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public final RequestBuilder optionalCircleCrop() {
        return (ImageRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final RequestBuilder placeholder(Drawable drawable) {
        return (ImageRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final RequestBuilder priority(Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    /**
     * Stores one decode option for this request. Downsample above relies on it, so this cast
     * covers both methods.
     */
    @Override
    public final RequestBuilder set(Option option, Object object) {
        return (ImageRequestBuilder) super.set(option, object);
    }

    @Override
    public final RequestBuilder signature(Key signature) {
        return (ImageRequestBuilder) super.signature(signature);
    }

    /**
     * Glide accepts only 0 to 1; for example 0.5 with a 200x100 view loads at 100x50.
     */
    @Override
    public final RequestBuilder sizeMultiplier(float sizeMultiplier) {
        return (ImageRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }
}
