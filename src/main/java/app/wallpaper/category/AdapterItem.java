/*
 * Pairs a wallpaper record with the view type that selects its holder, layout and grid span.
 */
package app.wallpaper.category;

public final class AdapterItem {

    public WallpaperItem2 wallpaper;
    public int viewType;
}
