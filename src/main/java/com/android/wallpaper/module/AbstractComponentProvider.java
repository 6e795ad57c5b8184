/*
 * Lazily builds one instance of each shared service this provider hands out and keeps it, so
 * repeated calls return the same object. A getter fills its field on the first call and returns
 * the stored instance from then on; a field that was preset through its public access is returned
 * unchanged. Getters that take a Context build from its application context rather than the
 * caller's context, except getSubscriptionManager. Every getter except getDrawableProvider and
 * getScheduler is synchronized on the provider instance, so concurrent first calls to those
 * getters build only one instance.
 */
package com.android.wallpaper.module;

import android.content.Context;
import android.os.Bundle;

import analytics.AnalyticsTracker;
import cache.ImageCache;
import app.listener.DelegatingHolder;
import picker.WallpaperGridFragment;
import subscription.SubscriptionManager;
import app.tasks.ClockHolder;
import tasks.ImageLoader;

public abstract class AbstractComponentProvider implements ComponentProvider {
    public CacheCleanTask thumbnailCache;
    public ClockHolder imageLoader;
    public WallpaperSectionFactory shapeProvider;
    public ImageLoader executorHelper;
    public ClockHolder backgroundExecutor;
    public DelegatingHolder thumbnailLoader;
    public ExecutorBitmapLoader registry;
    public SlidingActivityWallpaperHelper iconStore;
    public DailyLoggingListener licenseChecker;
    public SubscriptionManager subscriptionManager;
    public WallpaperStore wallpaperStore;
    public ImageCache wallpaperCache;

    public AnalyticsTracker analyticsTracker;

    public WallpaperSectionFactory ioScheduler;
    public WallpaperSectionFactory mainScheduler;
    public WallpaperSectionFactory analyticsScheduler;

    /**
     * Returns the shapeProvider field through its WallpaperComponentsFactory type. The field is
     * created on the first call, and later calls return the same instance.
     */
    @Override
    public WallpaperComponentsFactory getDrawableProvider() {
        if (shapeProvider == null) {
            shapeProvider = new WallpaperSectionFactory(1);
        }
        return shapeProvider;
    }

    /**
     * Implements ComponentProvider.getImageLoader. The loader is built from the application
     * context and cached in executorHelper.
     */
    @Override
    public synchronized ImageLoader getImageLoader(Context context) {
        if (executorHelper == null) {
            executorHelper = new ImageLoader(context.getApplicationContext(), 2);
        }
        return executorHelper;
    }

    public final synchronized RegionLoader getRegistry() {
        if (registry == null) {
            registry = new ExecutorBitmapLoader();
        }
        return registry;
    }

    /**
     * Builds the cache task once, from the application context, and returns that instance on every
     * later call.
     */
    public final synchronized CacheCleanTask getThumbnailCache(Context context) {
        if (thumbnailCache == null) {
            thumbnailCache = new CacheCleanTask(context.getApplicationContext());
        }
        return thumbnailCache;
    }

    /**
     * Not cached: each call returns a new fragment. The collection id goes into the fragment's
     * arguments Bundle under category_collection_id, where Android keeps it when the fragment is
     * recreated.
     */
    public final synchronized WallpaperGridFragment createCategoryFragment(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("category_collection_id", str);
        WallpaperGridFragment categoryFragment = new WallpaperGridFragment();
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    public final synchronized SlidingActivityWallpaperHelper getIconStore(Context context) {
        if (iconStore == null) {
            iconStore = new SlidingActivityWallpaperHelper(context.getApplicationContext());
        }
        return iconStore;
    }

    public final synchronized DailyLoggingListener getLicenseChecker(Context context) {
        if (licenseChecker == null) {
            licenseChecker = new DailyLoggingListener(context.getApplicationContext());
        }
        return licenseChecker;
    }

    /**
     * Fills the imageLoader field. That field is separate from executorHelper, which
     * getImageLoader uses, and from backgroundExecutor, which no getter here fills.
     */
    public final synchronized ClockHolder getImageLoaderSecondary(Context context) {
        if (imageLoader == null) {
            imageLoader = new ClockHolder(context.getApplicationContext(), 4);
        }
        return imageLoader;
    }

    /**
     * Passes the caller's context straight to SubscriptionManager.getInstance and keeps whatever
     * instance it returns.
     */
    public final synchronized SubscriptionManager getSubscriptionManager(Context context) {
        if (subscriptionManager == null) {
            subscriptionManager = SubscriptionManager.getInstance(context);
        }
        return subscriptionManager;
    }

    public final synchronized WallpaperStore getWallpaperStore(Context context) {
        if (wallpaperStore == null) {
            wallpaperStore = new WallpaperStore(context.getApplicationContext());
        }
        return wallpaperStore;
    }

    /**
     * Returns an ImageCache. It is separate from ComponentProvider.getWallpaperCache, which this
     * abstract class leaves to subclasses along with createPreferenceStore and
     * createWallpaperManager.
     */
    public final synchronized ImageCache getWallpaperCache2(Context context) {
        if (wallpaperCache == null) {
            wallpaperCache = new ImageCache(context.getApplicationContext());
        }
        return wallpaperCache;
    }

    /**
     * Fills only mainScheduler. The ioScheduler and analyticsScheduler fields are not touched
     * here.
     */
    public final WallpaperSectionFactory getScheduler() {
        if (mainScheduler == null) {
            mainScheduler = new WallpaperSectionFactory(2);
        }
        return mainScheduler;
    }
}
