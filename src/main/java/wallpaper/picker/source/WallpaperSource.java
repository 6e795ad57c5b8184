/*
 * Base type for wallpaper sources, each with a title, id and sort order. Subclasses must load a
 * wallpaper and launch a picker. Icon, icon size 40, current wallpaper, package matching and
 * enabled state all have defaults. Equality and hashing use only the id, so two sources with the
 * same id count as one in sets and maps.
 */
package wallpaper.picker.source;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.android.wallpaper.model.WallpaperInfo;

import asset.Asset;

public abstract class WallpaperSource {
    public final String id;
    public final int sortOrder;
    public final String title;

    public WallpaperSource(String title, String id, int sortOrder) {
        this.title = title;
        this.id = id;
        this.sortOrder = sortOrder;
    }

    public Drawable getIcon(Context context) {
        return null;
    }

    public int getIconSize() {
        return 40;
    }

    public WallpaperInfo getCurrentWallpaper() {
        return null;
    }

    public abstract Asset loadWallpaper(Context context);

    public boolean matchesPackage(String packageName) {
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        // The instanceof test also rejects null before the cast below.
        if (!(object instanceof WallpaperSource)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        return TextUtils.equals(this.id, ((WallpaperSource) object).id);
    }

    /**
     * Hash follows the id so equal ids hash alike; a null id hashes to 0.
     */
    @Override
    public final int hashCode() {
        String sourceId = this.id;
        if (sourceId == null) {
            return 0;
        }
        return sourceId.hashCode();
    }

    public boolean isEnabled() {
        return false;
    }

    public abstract void launchPicker(Activity activity);

    /**
     * Here only ActivitySource gives true. MultiWallpaperSource overrides this to test for
     * LiveWallpaperSource instead.
     */
    public boolean isSourceType() {
        return this instanceof ActivitySource;
    }
}
