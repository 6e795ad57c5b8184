package toolbox;

import java.io.Serializable;

/** A wallpaper that the toolbox suggests: its name and its thumbnail's address. */
public class WallpaperItemHolder implements Serializable {
    public final String name;
    public final String thumbnailUrl;

    public WallpaperItemHolder(String name, String thumbnailUrl) {
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
    }
}
