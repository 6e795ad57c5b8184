package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

/** A launchable activity of an installed app, as the app drawer lists it. */
public class AppInfo extends ItemInfo {
    public ComponentName componentName;
    public Intent intent;
    public Bitmap iconBitmap;
    /** One of the notification toolbar's own tools, in place of an app. */
    public String toolbarTag;

    public AppInfo() {
    }

    public AppInfo(ComponentName componentName, CharSequence title, Bitmap iconBitmap) {
        this.componentName = componentName;
        this.title = title;
        this.iconBitmap = iconBitmap;
        this.itemType = LauncherSettings$Favorites.ITEM_TYPE_APPLICATION;
        this.intent = makeLaunchIntent(componentName);
    }

    /** The intent that the launcher starts for an app: MAIN/LAUNCHER of the component, new task. */
    public static Intent makeLaunchIntent(ComponentName componentName) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }
}
