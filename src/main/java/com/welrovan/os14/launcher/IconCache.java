package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/** The apps' icons and labels as the package manager gives them, kept once loaded. */
public class IconCache {
    /** One app's icon and label. */
    public static class CacheEntry {
        public Bitmap icon;
        public CharSequence title;
    }

    private final Context mContext;
    private final PackageManager mPackageManager;
    private final HashMap<ComponentName, CacheEntry> mCache = new HashMap<>();

    public IconCache(Context context) {
        mContext = context;
        mPackageManager = context.getPackageManager();
    }

    /** The entry of a launchable activity, loaded on the first call. */
    public synchronized CacheEntry getEntry(ComponentName componentName, ResolveInfo info) {
        CacheEntry entry = mCache.get(componentName);
        if (entry == null) {
            entry = new CacheEntry();
            entry.title = info.loadLabel(mPackageManager);
            if (entry.title == null) {
                entry.title = componentName.getShortClassName();
            }
            Drawable icon = info.loadIcon(mPackageManager);
            entry.icon = Utilities.createIconBitmap(mContext, icon != null ? icon : mPackageManager.getDefaultActivityIcon());
            mCache.put(componentName, entry);
        }
        return entry;
    }

    /** The icon of the activity that the intent starts; the default icon when it resolves to none. */
    public Bitmap getIcon(Intent intent) {
        ResolveInfo info = mPackageManager.resolveActivity(intent, 0);
        if (info == null || intent.getComponent() == null) {
            return Utilities.createIconBitmap(mContext, mPackageManager.getDefaultActivityIcon());
        }
        return getEntry(intent.getComponent(), info).icon;
    }

    /** Forgets every entry, so icons are loaded again (after a theme or icon change). */
    public synchronized void flush() {
        mCache.clear();
    }
}
