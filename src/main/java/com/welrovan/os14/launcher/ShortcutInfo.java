package com.welrovan.os14.launcher;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;

/** An icon on the desktop, the dock or in a folder that launches an intent. */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    public Intent.ShortcutIconResource iconResource;
    public Bitmap mIcon;

    public ShortcutInfo() {
        itemType = LauncherSettings$Favorites.ITEM_TYPE_SHORTCUT;
    }

    /** A shortcut to an app of the drawer. */
    public ShortcutInfo(AppInfo info) {
        title = info.title;
        intent = new Intent(info.intent);
        mIcon = info.iconBitmap;
        itemType = LauncherSettings$Favorites.ITEM_TYPE_APPLICATION;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put(LauncherSettings$Favorites.INTENT, intent == null ? null : intent.toUri(0));
    }
}
