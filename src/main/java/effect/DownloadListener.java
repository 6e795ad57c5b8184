package effect;

import java.util.ArrayList;

/**
 * Follows the download of a live wallpaper: its progress, a failure, and the loaded layers.
 */
public interface DownloadListener {
    void applyPosition(int position);

    void onLoadFailed();

    void onWallpaperLoaded(ArrayList<Object> layers);
}
