package sliding;

import com.android.wallpaper.module.SlidingActivityWallpaperHelper;
import com.welrovan.os14.slidingmenu.lib.SlidingMenu;

/**
 * Shows the sliding menu again, or the content, as it was saved.
 */
public final class MenuStateRestorer implements Runnable {
    public final SlidingActivityWallpaperHelper helper;
    public final boolean open;
    public final boolean secondary;

    public MenuStateRestorer(SlidingActivityWallpaperHelper helper, boolean open, boolean secondary) {
        this.helper = helper;
        this.open = open;
        this.secondary = secondary;
    }

    @Override
    public void run() {
        SlidingMenu menu = (SlidingMenu) helper.manager;
        if (open) {
            menu.showMenu(secondary);
        } else {
            menu.d(false);
        }
    }
}
