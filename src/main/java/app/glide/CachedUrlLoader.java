/*
 * Turns a UrlModel into load data fetched over HTTP, first swapping it for the model already
 * stored under its key in the shared controller's model cache, so repeated requests reuse one
 * stored instance. buildLoadData looks up with a pooled ModelKey, returns that key to the pool,
 * stores the model on a miss, then reads the timeout option and builds an HttpUrlFetcher for the
 * chosen model. With no controller the given model is used as is.
 */
package app.glide;

import app.controller.SharedController;

import cache.KeyValueCache;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import load.LauncherColorItem;
import load.ResourceOptions;

import loader.LoadData;
import loader.ModelCacheMap;
import loader.ModelKey;
import loader.ModelLoader;
import loader.UrlModel;

public final class CachedUrlLoader implements ModelLoader {

    /**
     * buildLoadData casts this option's value to Integer and hands it to HttpUrlFetcher as the
     * timeout.
     */
    public static final LauncherColorItem HTTP_TIMEOUT_OPTION =
            LauncherColorItem.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final SharedController cache;

    public CachedUrlLoader(SharedController cache) {
        this.cache = cache;
    }

    @Override
    public boolean handles(Object model_) {
        UrlModel model = (UrlModel) model_;
        // Accepts every model; a model that is not a UrlModel fails the cast above with
        // ClassCastException.
        return true;
    }

    @Override
    public LoadData buildLoadData(Object _model, int width, int height, ResourceOptions options) {
        UrlModel model = (UrlModel) _model;

        UrlModel cachedModel;
        if (this.cache != null) {
            ModelKey key = ModelKey.get(model);
            KeyValueCache modelCache = (ModelCacheMap) this.cache.delegate;
            Object cachedObject = modelCache.get(key);

            // hand the lookup key back to the shared pool
            ArrayDeque arrayDeque = ModelKey.POOL;
            // The pool is static and shared across threads, so offers are made under its lock.
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }

            cachedModel = (UrlModel) cachedObject;
            if (cachedModel == null) {
                cachedModel = model;
                // The lookup key was already given back to the pool, so a fresh key is taken for
                // the insert; the incoming model becomes the stored instance.
                modelCache.put(ModelKey.get(model), model);
            }
        } else {
            cachedModel = model;
        }
        
        int intValue = (Integer) options.get(HTTP_TIMEOUT_OPTION);

        return new LoadData(cachedModel, new HttpUrlFetcher(cachedModel, intValue));
    }
}
