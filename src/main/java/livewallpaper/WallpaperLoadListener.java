package livewallpaper;

import java.util.ArrayList;

/** Receives loaded live wallpapers and their sections, fresh or from the cache. */
public interface WallpaperLoadListener {
    void onLoadFinished(ArrayList wallpapers, ArrayList sections);

    void onCacheLoaded(ArrayList wallpapers, ArrayList sections);

    void onSourcesLoaded();
}
