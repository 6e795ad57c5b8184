/*
 * Orders items by one of four rules picked in the constructor: like count, score, plain string
 * order, or app entries by priority, title and component.
 */
package app.handlers;

import android.content.ComponentName;

import apps.AppEntry;
import apps.LabelUtils;
import entries.ScoredItem;
import model.ThemeItem;

import java.text.Collator;
import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int sortKey;

    public SortComparator2(int i) {
        sortKey = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (sortKey) {
            case 0:
                // Cases 0 and 1 subtract left from right, so higher counts and scores come first.
                return ((ThemeItem) right).likeCount - ((ThemeItem) left).likeCount;
            case 1:
                return ((ScoredItem) right).score() - ((ScoredItem) left).score();
            case 2:
                String str = (String) left;
                String str2 = (String) right;
                return str.compareTo(str2);
            default:
                AppEntry appEntry = (AppEntry) left;
                AppEntry appEntry2 = (AppEntry) right;
                // Prioritized entries come first. Then an entry with no component sorts before the
                // other, and if only the right one has none it sorts after.
                if (appEntry.prioritized != appEntry2.prioritized) {
                    return appEntry.prioritized ? -1 : 1;
                }
                if (appEntry.componentName == null) {
                    return -1;
                }
                ComponentName componentName = appEntry2.componentName;
                if (componentName != null) {
                    String leftTitle = appEntry.title;
                    // A null title counts as empty.
                    String trim = leftTitle == null ? "" : leftTitle.trim();
                    // titles not starting with a Latin letter are compared by their sort key
                    String leftKey = (trim.length() == 0 || trim.substring(0, 1).matches("[a-zA-Z]+")) ? trim : LabelUtils.getInstance().toSortKey(trim);
                    String rightTitle = appEntry2.title;
                    String trim2 = rightTitle == null ? "" : rightTitle.trim();
                    String rightKey = trim2;
                    if (trim2.length() != 0 && !trim2.substring(0, 1).matches("[a-zA-Z]+")) {
                        rightKey = LabelUtils.getInstance().toSortKey(trim2);
                    }
                    int compare = Collator.getInstance().compare(leftKey, rightKey);
                    // Equal titles fall back to component name order, so different apps are not
                    // reported as equal.
                    return compare == 0 ? appEntry.componentName.compareTo(componentName) : compare;
                }
                return 1;
        }
    }
}
