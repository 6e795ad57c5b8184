package android.app.wallpaper;

/**
 * Test helper: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class, which the
 * SDK 35 android-all jar lacks; with it on the test class path the shadow (and so WallpaperManager)
 * loads.
 */
public final class WallpaperDescription {
}
