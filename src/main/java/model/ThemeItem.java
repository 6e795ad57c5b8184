package model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A theme of the store: one entry of the theme config, a downloaded theme, a built-in theme, or a
 * third-party theme known by its title. Screens pass it to each other as the "theme_data" extra.
 */
public class ThemeItem implements Serializable {
    /** The theme's name; the config's theme_name. Likes and the theme folder are keyed by it. */
    public String name;
    /** Null for a third-party theme. */
    public String packageName;
    public String title;
    public int themeId;
    public int likeCount;
    /** The zip's size in MB. */
    public double size;
    public boolean prime;
    /** The config's new_hot_tag. */
    public int tag;
    public ArrayList<String> previews = new ArrayList<>();
    /** The first preview, shown as the theme's cover. */
    public String previewUrl;
    public ArrayList<String> categories = new ArrayList<>();
    /** The first category. */
    public String category;
    public ArrayList<String> tags = new ArrayList<>();
    public String zipUrl;
    /** The folder that holds the theme's own folder, ending with a separator. */
    public String dir;
    public String wallpaperPath;
    /** The theme came from the online config. */
    public boolean ready;
    /** The theme's folder is on the device. */
    public boolean installed;
    public boolean liked;
    public boolean builtin;
    public boolean applied;
    public boolean showBadge;
    /** The theme folder's date. */
    public long lastModified;
    public int position;
    /** The order in which the config listed the theme. */
    public int index;

    /** Lets go of the lists when the adapter that shows the item is released. */
    public void release() {
        previews.clear();
        categories.clear();
        tags.clear();
    }
}
