package actions;

/** Told when the wallpaper that a preview shows has changed, so the preview is drawn again. */
public interface WallpaperRefreshListener {
    void refreshPreview();
}
