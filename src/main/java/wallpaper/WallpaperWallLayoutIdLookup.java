package wallpaper;

import com.midelor.wallpaperwall.R;

import java.util.HashMap;

/** The Wallpaper Wall's data-binding layouts by their root tag. */
public final class WallpaperWallLayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(2);

    static {
        keys.put("layout/wallpaper_wall_preview_image_item_0", R.layout.wallpaper_wall_preview_image_item);
        keys.put("layout/wallpaper_wall_preview_layout_0", R.layout.wallpaper_wall_preview_layout);
    }

    private WallpaperWallLayoutIdLookup() {
    }
}
