package com.android.wallpaper.module;

import android.content.Context;

/**
 * The provider's thumbnail cache: keeps the application context that it was made with.
 */
public final class CacheCleanTask {
    public final Context context;

    public CacheCleanTask(Context context) {
        this.context = context;
    }
}
