package receiver;

/**
 * The observer that tells ReceiverRegistry's listeners about wallpaper changes.
 */
public final class WallpaperEntry {
    public final WallpaperChangeListener listener;

    public WallpaperEntry(WallpaperChangeListener listener) {
        this.listener = listener;
    }
}
