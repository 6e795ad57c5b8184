/*
 * No-argument callback for reacting to a wallpaper change.
 */
package receiver;

public interface WallpaperChangeListener {
    void onWallpaperChange();
}
