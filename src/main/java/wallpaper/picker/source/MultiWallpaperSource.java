/*
 * Wallpaper source over a list of WallpaperInfo entries guarded by a lock. loadWallpaper fills
 * cachedWallpaper once, from the entry at defaultIndex, unless a constructor already supplied an
 * asset; later calls return the cached asset. Loading for display hands over a copy of the list,
 * so the holder or callback cannot change this source's list through it.
 */
package wallpaper.picker.source;

import android.app.Activity;
import android.content.Context;

import com.android.wallpaper.model.WallpaperInfo;

import app.listener.DelegatingHolder;

import java.util.ArrayList;
import java.util.List;

import asset.Asset;
import asset.BitmapAsset;

public class MultiWallpaperSource extends WallpaperSource {
    public int defaultIndex;
    public Asset cachedWallpaper;
    public final Object lock;
    public final List wallpapers;

    public MultiWallpaperSource(String title, String id, int defaultIndex, ArrayList wallpaperInfos, int sortOrder) {
        super(title, id, sortOrder);
        this.wallpapers = wallpaperInfos;
        this.lock = new Object();
        this.defaultIndex = defaultIndex;
    }

    /**
     * This constructor leaves defaultIndex at 0 and pre-fills the cache. When the given asset is
     * non-null, loadWallpaper returns it without touching the list.
     */
    public MultiWallpaperSource(String title, String id, BitmapAsset wallpaper, ArrayList wallpaperInfos, int sortOrder) {
        super(title, id, sortOrder);
        this.wallpapers = wallpaperInfos;
        this.lock = new Object();
        this.cachedWallpaper = wallpaper;
    }

    @Override
    public final WallpaperInfo getCurrentWallpaper() {
        if (this.isEnabled()) {
            // This is reached only when the list holds exactly one entry, so index 0 is that
            // single wallpaper.
            return (WallpaperInfo)this.wallpapers.get(0);
        }
        return null;
    }

    @Override
    public final Asset loadWallpaper(Context context) {
        synchronized (this.lock) {
            if (this.cachedWallpaper == null && this.wallpapers.size() > 0) {
                this.cachedWallpaper = ((WallpaperInfo) this.wallpapers.get(this.defaultIndex)).j(context);
            }
        }
        // The cache is returned after the lock is released. It stays null when the list is empty
        // and nothing was supplied.
        return this.cachedWallpaper;
    }

    @Override
    public final boolean isEnabled() {
        List<WallpaperInfo> list = this.wallpapers;
        // A null list or any size other than 1, such as 0 or 2, counts as disabled.
        if (list != null && list.size() == 1) {
            return true;
        }
        return false;
    }

    @Override
    public boolean matchesPackage(String packageName) {
        return false;
    }

    @Override
    public final void launchPicker(Activity activity) {
    }

    /** Hands the source's wallpapers to the picker's load callback. */
    public void fetchWallpapers(Context context, listener.LoadCallback callback, boolean movingToFront) {
        callback.onWallpapersLoaded(new ArrayList(this.wallpapers));
    }

    public void loadWallpapers(Context context, DelegatingHolder delegatingHolder, boolean movingToFront) {
        delegatingHolder.loadWallpapers(new ArrayList(this.wallpapers));
    }

    @Override
    public boolean isSourceType() {
        return this instanceof LiveWallpaperSource;
    }
}
