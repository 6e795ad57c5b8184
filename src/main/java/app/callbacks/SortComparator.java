/*
 * Comparator whose rule depends on kind. Kind 0 orders strings, with a numeric-suffix rule for
 * some prefixes; 1 sorts ThemeItems by index from highest to lowest; 2 uses plain string order; 3
 * sorts Rankables by rank from highest to lowest; any other kind sorts SizedItems by y in
 * ascending order.
 */
package app.callbacks;

import java.util.Comparator;

import items.SizedItem;
import ranking.Rankable;
import model.ThemeItem;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        int i = 1;
        switch (kind) {
            case 0:
                String str = (String) lhs;
                String str2 = (String) rhs;
                // Names sharing one of these prefixes are ordered by their "_1".."_31" suffix.
                if ((str.startsWith("calendar_") && str2.startsWith("calendar_")) || ((str.startsWith("sunrise_") && str2.startsWith("sunrise_")) || (str.startsWith("today_") && str2.startsWith("today_")))) {
                    // Finds the first n from 1 to 31 such that the name ends with "_" + n, or 0
                    // when there is none. "x_11" does not end with "_1", so it yields 11.
                    int i2 = 1;
                    while (true) {
                        if (i2 > 31) {
                            i2 = 0;
                            break;
                        } else if (str.endsWith("_" + i2)) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    int i3 = 1;
                    while (true) {
                        if (i3 > 31) {
                            i3 = 0;
                            break;
                        } else if (str2.endsWith("_" + i3)) {
                            break;
                        } else {
                            i3++;
                        }
                    }
                    // With suffixes on both names, "calendar_2" against "calendar_10" gives 2 - 10
                    // = -8 and sorts first, where plain compareTo would put "calendar_10" first. A
                    // name without a suffix falls back to compareTo.
                    if (!(i2 == 0 || i3 == 0)) {
                        return i2 - i3;
                    }
                }
                return str.compareTo(str2);
            case 1:
                // Subtracting lhs from rhs puts the higher index first.
                return ((ThemeItem) rhs).index - ((ThemeItem) lhs).index;
            case 2:
                return ((String) lhs).compareTo((String) rhs);
            case 3:
                // Higher rank comes first, by the same reversed subtraction.
                return ((Rankable) rhs).getRank() - ((Rankable) lhs).getRank();
            default:
                SizedItem sizedItem = (SizedItem) lhs;
                SizedItem sizedItem2 = (SizedItem) rhs;
                float f = sizedItem.y;
                float f2 = sizedItem2.y;
                // Ascending by y; when either value is NaN both tests fail, and the pair counts as
                // equal.
                if (f > f2) {
                    return i;
                }
                return f < f2 ? -1 : 0;
        }
    }
}
