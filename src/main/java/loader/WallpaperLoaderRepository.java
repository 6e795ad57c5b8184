package loader;

import android.content.Context;

/**
 * The options behind the loader section, for the application.
 */
public final class WallpaperLoaderRepository {
    public static WallpaperLoaderRepository instance;
    public final Context context;

    public WallpaperLoaderRepository(Context context) {
        this.context = context;
    }

    public static WallpaperLoaderRepository getInstance(Context context) {
        if (instance == null) {
            instance = new WallpaperLoaderRepository(context.getApplicationContext());
        }
        return instance;
    }
}
