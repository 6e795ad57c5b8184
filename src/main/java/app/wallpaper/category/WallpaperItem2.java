/*
 * Data for one category row: image rows show thumbnailUrl and title, text rows show name, and
 * clicks look up categoryKey.
 */
package app.wallpaper.category;

public final class WallpaperItem2 {

    public String categoryKey;
    public String name;
    public int order;
    public String thumbnailUrl;
    public String title;
}
