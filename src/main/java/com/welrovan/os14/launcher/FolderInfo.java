package com.welrovan.os14.launcher;

import java.util.ArrayList;

/** A folder on the home screen and the shortcuts that it holds. */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
    /** True when the folder shows its own icon instead of the preview of its items. */
    public boolean customIcon;
    /** The folder's icon, told of every change of the contents. */
    FolderIcon listener;

    public FolderInfo() {
        itemType = LauncherSettings$Favorites.ITEM_TYPE_FOLDER;
    }

    public void add(ShortcutInfo item) {
        contents.add(item);
        if (listener != null) {
            listener.onItemsChanged();
        }
    }

    /** Takes the item out; animate is passed on by callers that move the icon out with a drag. */
    public void remove(ShortcutInfo item, boolean animate) {
        contents.remove(item);
        if (listener != null) {
            listener.onItemsChanged();
        }
    }
}
