package app.handlers;

/** Told once a paid wallpaper may be set (bought, or rewarded by an ad). */
public interface PurchaseHelper {
    void onWallpaperSet();
}
