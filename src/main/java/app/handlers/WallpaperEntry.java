package app.handlers;

/** A wallpaper of the mine screen's local grid: its kind ("normal" for a saved image) and its thumbnail's path. */
public class WallpaperEntry {
    public String type;
    public String path;
}
