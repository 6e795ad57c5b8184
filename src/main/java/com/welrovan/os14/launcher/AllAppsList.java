package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The launchable activities of the installed apps. */
public class AllAppsList {
    private AllAppsList() {
    }

    /** The MAIN/LAUNCHER activities; of one package when packageName is given. */
    public static List<ResolveInfo> findActivitiesForPackage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /** Every launchable activity as an AppInfo, sorted by name. */
    public static ArrayList<AppInfo> loadAll(Context context, IconCache iconCache) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo info : findActivitiesForPackage(context, null)) {
            ComponentName componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            IconCache.CacheEntry entry = iconCache.getEntry(componentName, info);
            apps.add(new AppInfo(componentName, entry.title, entry.icon));
        }
        Collections.sort(apps, LauncherModel.getAppNameComparator());
        return apps;
    }
}
