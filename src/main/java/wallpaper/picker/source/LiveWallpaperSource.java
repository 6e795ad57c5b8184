/*
 * Multi-wallpaper source for live wallpapers, created with default index 0 and sort order 300. It
 * matches a package when any held wallpaper's Android info comes from that package. When asked to
 * load while moving to front, it hands the work to a shared cached thread pool; otherwise it uses
 * the parent's direct load.
 */
package wallpaper.picker.source;

import android.app.WallpaperInfo;
import android.content.Context;

import app.listener.DelegatingHolder;

import com.ironsource.fy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LiveWallpaperSource extends MultiWallpaperSource {
    /**
     * One static pool serves every instance. Cached threads are created on demand and reused.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Set knownPackages;

    public LiveWallpaperSource(String title, String id, ArrayList wallpaperInfos, HashSet knownPackages) {
        super(title, id, 0, wallpaperInfos, 300);
        this.knownPackages = knownPackages;
    }

    @Override
    public final boolean matchesPackage(String packageName) {
        // The list is scanned under the inherited lock. Entries without Android info are skipped,
        // and the scan returns true on the first package match.
        synchronized (this.lock) {
            Iterator iterator = this.wallpapers.iterator();
            WallpaperInfo info;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                info = ((com.android.wallpaper.model.WallpaperInfo) iterator.next()).getAndroidInfo();
            } while (info == null || !info.getPackageName().equals(packageName));
        }
        return true;
    }

    @Override
    public final void loadWallpapers(Context context, DelegatingHolder holder, boolean movingToFront) {
        if (movingToFront) {
            fy task = new fy(this, 9, context, holder);
            executor.execute(task);
        } else {
            super.loadWallpapers(context, holder, movingToFront);
        }
    }
}
