package icons;

import android.content.res.Resources;

/**
 * The size that launcher icons are drawn at.
 */
public final class IconMetrics {
    /** The launcher's icon size, app_icon_size (48dp), in pixels of the screen's density. */
    public static int iconSize() {
        return Math.round(48 * Resources.getSystem().getDisplayMetrics().density);
    }
}
