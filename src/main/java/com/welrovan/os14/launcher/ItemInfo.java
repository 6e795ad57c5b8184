package com.welrovan.os14.launcher;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Process;

import com.welrovan.os14.launcher.util.ComponentKey;

/** One item of the desktop, the dock or a folder, as the favorites table stores it. */
public class ItemInfo {
    /** Row id in the favorites table; -1 until the item is saved. */
    public long id = -1;
    /** LauncherSettings$Favorites.ITEM_TYPE_*. */
    public int itemType;
    /** CONTAINER_DESKTOP, CONTAINER_HOTSEAT or the id of the folder that holds the item. */
    public long container = -1;
    /** Id of the screen (desktop) or the dock position (hotseat). */
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int minSpanX = 1;
    public int minSpanY = 1;
    public CharSequence title;

    /** The intent that the item launches, or null. */
    public Intent getIntent() {
        return null;
    }

    /** The launched component with this user, the key that tells copies of one app apart. */
    public ComponentKey toComponentKey() {
        Intent intent = getIntent();
        return new ComponentKey(intent == null ? null : intent.getComponent(), Process.myUserHandle());
    }

    /** Writes the item's columns for the favorites table. */
    void onAddToDatabase(ContentValues values) {
        values.put(LauncherSettings$Favorites.ITEM_TYPE, itemType);
        values.put(LauncherSettings$Favorites.CONTAINER, container);
        values.put(LauncherSettings$Favorites.SCREEN, screenId);
        values.put(LauncherSettings$Favorites.CELLX, cellX);
        values.put(LauncherSettings$Favorites.CELLY, cellY);
        values.put(LauncherSettings$Favorites.SPANX, spanX);
        values.put(LauncherSettings$Favorites.SPANY, spanY);
        values.put(LauncherSettings$Favorites.TITLE, title == null ? null : title.toString());
    }
}
