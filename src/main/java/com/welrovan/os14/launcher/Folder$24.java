/*
 * Supplies three orderings of launcher items behind one Comparator, chosen by the mode set at
 * construction together with a host object. Mode 0 orders folder shortcuts by grid position. Mode
 * 1 orders AppInfo entries for ABCChoseAppsActivity, putting selected apps first and then sorting
 * by title. Every other mode orders shortcuts by title, using the host itself as the Collator. In
 * mode 1 and the default mode, equal titles fall back to component order, so two items compare as
 * 0 only when their components also match or cannot be read.
 */
package com.welrovan.os14.launcher;

import android.content.ComponentName;

import com.welrovan.os14.launcher.hideapps.App;
import com.welrovan.os14.launcher.util.WordLocaleUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;

final class Folder$24 implements Comparator {
    public final int mode;
    final Object outer;

    public Folder$24(Object obj, int i) {
        this.mode = i;
        this.outer = obj;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                ShortcutInfo item1 = (ShortcutInfo) first;
                ShortcutInfo item2 = (ShortcutInfo) second;
                // Compares linear cell indexes, cellX + cellY * columns. With 4 columns, cell
                // (1,2) has index 9 and cell (3,1) has index 7, so the result is 2 and the second
                // item sorts first.
                return ((item1.cellX + (item1.cellY * Folder.getColumnCount((Folder) this.outer))) - item2.cellX) - (item2.cellY * Folder.getColumnCount((Folder) this.outer));
            case 1:
                AppInfo p1 = (AppInfo) first;
                AppInfo p2 = (AppInfo) second;
                // A null entry compares equal to anything instead of throwing.
                if (p1 == null || p2 == null) {
                    return 0;
                }
                Collator collator = Collator.getInstance();
                ABCChoseAppsActivity activity = (ABCChoseAppsActivity) this.outer;
                boolean selected1;
                boolean selected2;
                ArrayList<ComponentName> mSelectApps = activity.mSelectApps;
                // Selection is looked up in mSelectApps when it has entries, and otherwise in
                // mSelectAppsWithUser. When both are null or empty, no app counts as selected.
                if (mSelectApps != null && !mSelectApps.isEmpty()) {
                    selected1 = activity.mSelectApps.indexOf(p1.componentName) > -1;
                    selected2 = activity.mSelectApps.indexOf(p2.componentName) > -1;
                } else {
                    ArrayList<App> mSelectAppsWithUser = activity.mSelectAppsWithUser;
                    if (mSelectAppsWithUser == null || mSelectAppsWithUser.isEmpty()) {
                        selected2 = false;
                        selected1 = false;
                    } else {
                        selected1 = ABCChoseAppsActivity.indexOfApp(activity.mSelectAppsWithUser, p1.componentName) > -1;
                        selected2 = ABCChoseAppsActivity.indexOfApp(activity.mSelectAppsWithUser, p2.componentName) > -1;
                    }
                }
                // Selected apps come first
                if (selected1 && !selected2) {
                    return -1;
                }
                if (selected2 && !selected1) {
                    return 1;
                }
                String title1 = p1.title != null ? p1.title.toString().trim() : "";
                if (title1.length() == 0) {
                    title1 = "";
                } else if (!title1.substring(0, 1).matches("[a-zA-Z]+")) {
                    title1 = WordLocaleUtils.getIntance().getFirstLetter(title1);
                }
                String title2 = p2.title != null ? p2.title.toString().trim() : "";
                if (title2.length() == 0) {
                    title2 = "";
                } else if (!title2.substring(0, 1).matches("[a-zA-Z]+")) {
                    title2 = WordLocaleUtils.getIntance().getFirstLetter(title2);
                }
                int result = collator.compare(title1, title2);
                if (result == 0) {
                    // When the titles collate equal, ComponentName order decides, so distinct apps
                    // with the same title still get a fixed order.
                    result = p1.componentName.compareTo(p2.componentName);
                }
                return result;
            default:
                int compare;
                ShortcutInfo shortcut1 = (ShortcutInfo) first;
                ShortcutInfo shortcut2 = (ShortcutInfo) second;
                // Shortcuts with a null title sort after all titled ones, and two null titles
                // compare equal.
                if (shortcut1.title == null) {
                    return shortcut2.title == null ? 0 : 1;
                }
                if (shortcut2.title == null) {
                    return -1;
                }
                // In this mode the host must be a Collator. Titles are trimmed before they are
                // compared.
                compare = ((Collator) this.outer).compare(shortcut1.title.toString().trim(), shortcut2.title.toString().trim());
                if (compare == 0) {
                    // Equal titles are separated by intent component. If an intent or a component
                    // is missing, the exception is swallowed and 0 is returned.
                    try {
                        compare = shortcut1.intent.getComponent().compareTo(shortcut2.intent.getComponent());
                    } catch (Exception e) {

                    }
                    return compare;
                }
                return compare;
        }
    }
}
