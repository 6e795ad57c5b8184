/*
 * Comparator whose order depends on kind. Kind 0 sorts wallpapers by rank descending, 1 themes by
 * like count descending, 2 wallpapers newest first, 3 map entries by Double value reversed, and 4
 * files most recently modified first. Any other kind sorts categories by ascending sortOrder.
 * Casts assume the list holds the type for that kind.
 */
package app.handlers;

import app.wallpaper.category.CategoryEntry;
import com.bumptech.glide.f;
import com.liveeffectlib.wallpaper.WallpaperItem;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import model.ThemeItem;

public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int i10) {
        this.kind = i10;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // higher rank first
                int rank = ((WallpaperItem) obj).rank;
                int rank2 = ((WallpaperItem) obj2).rank;
                if (rank > rank2) {
                    return -1;
                }
                return rank < rank2 ? 1 : 0;
            }
            case 1:
                // most liked first
                return ((ThemeItem) obj2).likeCount - ((ThemeItem) obj).likeCount;
            case 2: {
                // newest first
                long addTimeDiff = ((WallpaperItem) obj2).addTime - ((WallpaperItem) obj).addTime;
                if (addTimeDiff > 0) {
                    return 1;
                }
                return addTimeDiff < 0 ? -1 : 0;
            }
            case 3:
                // The arguments are swapped, giving the reverse of f.compareNullsFirst's order on
                // the entries' values.
                return f.compareNullsFirst((Double) ((Map.Entry) obj2).getValue(), (Double) ((Map.Entry) obj).getValue());
            case 4:
                long lastModified = ((File) obj).lastModified() - ((File) obj2).lastModified();
                if (lastModified > 0) {
                    return -1;
                }
                return lastModified == 0 ? 0 : 1;
            default:
                // For example, sortOrder 3 against 7 gives -4, returned as -1, so 3 sorts first.
                int i10 = ((CategoryEntry) obj).sortOrder - ((CategoryEntry) obj2).sortOrder;
                if (i10 > 0) {
                    return 1;
                }
                return i10 < 0 ? -1 : 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 4:
                return true;
            default:
                return super.equals(obj);
        }
    }
}
