package com.welrovan.os14.launcher;

import android.content.ComponentName;

/** Picks items by what they launch; folder is the folder that holds the item, or null. */
public interface LauncherModel$ItemInfoFilter {
    boolean filterItem(FolderInfo folder, ItemInfo info, ComponentName componentName);
}
