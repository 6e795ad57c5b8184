package subscription;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.ParcelFileDescriptor;

/**
 * Reads the wallpaper files that WallpaperManager keeps.
 */
public final class SubscriptionManager {
    public final Context context;

    public SubscriptionManager(Context context) {
        this.context = context;
    }

    public static SubscriptionManager getInstance(Context context) {
        return new SubscriptionManager(context);
    }

    /**
     * The file of the wallpaper set for which (1 home, 2 lock), or null when none is set.
     */
    public ParcelFileDescriptor getWallpaperFile(int which) {
        try {
            return WallpaperManager.getInstance(context).getWallpaperFile(which);
        } catch (SecurityException e) {
            return null;
        }
    }
}
