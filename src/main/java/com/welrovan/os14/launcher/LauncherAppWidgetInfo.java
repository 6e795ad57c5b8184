package com.welrovan.os14.launcher;

import android.content.ContentValues;

/** A widget on the desktop: a built-in one (item type 5) or an app's (item type 4). */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;

    public LauncherAppWidgetInfo(int appWidgetId, int itemType) {
        this.appWidgetId = appWidgetId;
        this.itemType = itemType;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put(LauncherSettings$Favorites.APPWIDGET_ID, appWidgetId);
    }
}
