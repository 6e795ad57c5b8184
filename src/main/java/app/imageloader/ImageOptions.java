/*
 * Glide request options whose chainable setters keep returning an ImageOptions. Most overrides run
 * the RequestOptions version and cast the result back. The downsample override goes through the
 * set override instead, so its result gets the same cast. ImageRequestManager copies any plain
 * options into a new instance through applyOptions, so the defaults it keeps are of this type. The
 * casts hold when Glide returns this object or a clone, since clone keeps the runtime class; a
 * result of any other class would raise ClassCastException.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions extends RequestOptions {
    public ImageOptions() {
    }

    /**
     * Does the same merge as apply, but is declared to return ImageOptions, so callers such as
     * ImageRequestManager.setRequestOptions need no cast. Values set in options replace the
     * matching ones here.
     */
    public final ImageOptions applyOptions(BaseRequestOptions options) {
        return (ImageOptions) super.apply(options);
    }

    @Override
    public final RequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ImageOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public final RequestOptions transform(Transformation transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    /**
     * Locks these options and makes later setters work on a clone instead of the locked instance.
     * The clone comes from clone below, so it stays an ImageOptions and the casts still hold.
     */
    @Override
    public final RequestOptions autoClone() {
        return (ImageOptions) super.autoClone();
    }

    @Override
    public final RequestOptions apply(BaseRequestOptions options) {
        return (ImageOptions) super.apply(options);
    }

    @Override
    public final RequestOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @Override
    public final RequestOptions circleCrop() {
        throw null;
    }

    @Override
    public final RequestOptions clone() {
        return (ImageOptions) super.clone();
    }

    @Override
    public final RequestOptions decode(Class clazz) {
        return (ImageOptions) super.decode(clazz);
    }

    @Override
    public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestOptions dontTransform() {
        return (ImageOptions) super.dontTransform();
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy strategy) {
        // The strategy is stored under DownsampleStrategy.OPTION through this class's own set override.
        return (ImageOptions) set(DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public final RequestOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    /**
     * Once locked, further setters on this instance throw IllegalStateException unless autoClone
     * is on.
     */
    @Override
    public final RequestOptions lock() {
        return (ImageOptions) super.lock();
    }

    @Override
    public final RequestOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    @Override
    public final RequestOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    public final RequestOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    @Override
    public final RequestOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @Override
    public final RequestOptions optionalCircleCrop() {
        return (ImageOptions) super.optionalCircleCrop();
    }

    @Override
    public final RequestOptions placeholder(Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    @Override
    public final RequestOptions priority(Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @Override
    public final RequestOptions set(Option option, Object object) {
        return (ImageOptions) super.set(option, object);
    }

    @Override
    public final RequestOptions signature(Key signature) {
        return (ImageOptions) super.signature(signature);
    }

    /**
     * Glide accepts only 0 to 1 and throws IllegalArgumentException outside that range; for
     * example 0.5 with a 200x100 target decodes at 100x50.
     */
    @Override
    public final RequestOptions sizeMultiplier(float sizeMultiplier) {
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }
}
