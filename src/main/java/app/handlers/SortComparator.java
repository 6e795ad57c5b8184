/*
 * Compares items of several unrelated types, with the mode fixed at construction choosing the
 * rule. Mode 0 sorts themes by ascending lastModified and mode 1 by descending lastModified. Mode
 * 2 compares wallpapers by their order values, and mode 3 compares map entries by their Double
 * values with the arguments swapped. Any other mode puts pinned app entries first and then
 * compares by title. Each mode casts both arguments to its own type, so a list must be sorted only
 * with the mode that matches its elements.
 */
package app.handlers;

import android.content.ComponentName;

import com.liveeffectlib.wallpaper.WallpaperItem;

import model.ThemeItem;

import apps.AppEntry;
import apps.LabelUtils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object other) {
        switch(mode) {
            case 0:
                return Long.compare(((ThemeItem) obj).lastModified, ((ThemeItem) other).lastModified);
            case 1:
                // The arguments are swapped relative to mode 0, which reverses the result: the
                // newest lastModified comes first.
                return Long.compare(((ThemeItem) other).lastModified, ((ThemeItem) obj).lastModified);
            case 2:
                Integer num;
                Integer otherNum;
                WallpaperItem key = (WallpaperItem) obj;
                // A null wallpaper becomes a null Integer instead of throwing, and both values go
                // to the shared helper.
                if (key != null) {
                    num = Integer.valueOf(key.order);
                } else {
                    num = null;
                }
                WallpaperItem value = (WallpaperItem) other;
                if (value != null) {
                    otherNum = Integer.valueOf(value.order);
                } else {
                    otherNum = null;
                }
                return com.bumptech.glide.f.compareNullsFirst(num, otherNum);
            case 3:
                // Reading other first and passing it as the first argument reverses mode 3's order
                // relative to what the helper gives for (obj, other).
                Double otherValue = (Double) ((Map.Entry) other).getValue();
                Double firstValue = (Double) ((Map.Entry) obj).getValue();
                return com.bumptech.glide.f.compareNullsFirst(otherValue, firstValue);
            default:
                AppEntry appEntry = (AppEntry) obj;
                AppEntry otherEntry = (AppEntry) other;
                boolean pinned = appEntry.pinned;
                boolean otherPinned = otherEntry.pinned;
                // Example: a pinned entry against an unpinned one returns -1, so pinned apps come
                // first whatever their titles.
                if (pinned != otherPinned) {
                    if (pinned) {
                        return -1;
                    }
                    return 1;
                }
                ComponentName componentName = appEntry.componentName;
                // An entry without a component name sorts before the other entry, and this is
                // checked before titles are looked at.
                if (componentName == null) {
                    return -1;
                }
                ComponentName otherComponent = otherEntry.componentName;
                if (otherComponent == null) {
                    return 1;
                }

                // Titles not starting with a Latin letter are compared by their sort key
                String title = appEntry.title;
                String trimmed = title == null ? "" : title.trim();
                // Example: the title " Sydney" trims to "Sydney" and is used as it is. A title
                // starting with a digit or a non-Latin character is replaced by its LabelUtils
                // sort key. A null or blank title becomes an empty label.
                String label = trimmed.length() != 0 ? trimmed.substring(0, 1).matches("[a-zA-Z]+") ? trimmed : LabelUtils.getInstance().getSortKey(trimmed) : "";
                String otherTitle = otherEntry.title;
                String otherTrimmed = otherTitle == null ? "" : otherTitle.trim();
                String otherLabel = otherTrimmed.length() != 0 ? otherTrimmed.substring(0, 1).matches("[a-zA-Z]+") ? otherTrimmed : LabelUtils.getInstance().getSortKey(otherTrimmed) : "";
                // Collator.getInstance uses the default locale. Equal labels fall back to
                // comparing component names, so two apps with the same title still get a definite
                // order.
                int compare = Collator.getInstance().compare(label, otherLabel);
                return compare == 0 ? componentName.compareTo(otherComponent) : compare;
        }
    }
}
