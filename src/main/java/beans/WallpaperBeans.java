package beans;

import java.io.Serializable;
import java.util.ArrayList;

/** A wallpaper of the store, or one saved on the device. */
public class WallpaperBeans implements Serializable {
    public String id;
    public String name;
    public ArrayList<String> tags = new ArrayList<>();
    public String thumbnailUrl;
    /** The full image's address. */
    public String imgUrl;
    public String category;
    /** A paid wallpaper, set only once bought. */
    public boolean prime;
    public boolean liked;
    public int likeCount;
    /** How many wallpapers a grid's cell stands for. */
    public int count;
    public boolean showBadge;
    /** Where the wallpaper is kept on the device, once it is. */
    public String localUri;
    /** Kept on the device, as the grid's select icon shows. */
    public boolean isSelected;
    /** The config gives both its image and its thumbnail, so it can be shown and set. */
    public boolean available;
}
