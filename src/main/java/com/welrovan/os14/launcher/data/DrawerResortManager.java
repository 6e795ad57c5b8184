package com.welrovan.os14.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrovan.os14.launcher.AppInfo;

import java.util.Comparator;
import java.util.List;

/** The custom order of the app drawer: each app's position, kept in "drawer_resort". */
public final class DrawerResortManager {
    private static DrawerResortManager instance;
    public final SharedPreferences prefs;

    private DrawerResortManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("drawer_resort", Context.MODE_PRIVATE);
    }

    public static synchronized DrawerResortManager getInstance(Context context) {
        if (instance == null) {
            instance = new DrawerResortManager(context);
        }
        return instance;
    }

    /** An app (its flattened component) and its place in the drawer. */
    public static final class SortApps {
        public final String component;
        public final int position;

        public SortApps(String component, int position) {
            this.component = component;
            this.position = position;
        }
    }

    public void insert(SortApps apps) {
        if (!prefs.contains(apps.component)) {
            prefs.edit().putInt(apps.component, apps.position).apply();
        }
    }

    public void update(SortApps apps) {
        prefs.edit().putInt(apps.component, apps.position).apply();
    }

    /** The app's place in the custom order; an app not placed yet comes last. */
    public int getPosition(String component) {
        return prefs.getInt(component, Integer.MAX_VALUE);
    }

    /** Orders the apps by their places in the custom order; those not placed yet keep their order, last. */
    public void sort(List<AppInfo> apps) {
        apps.sort(Comparator.comparingInt(app -> getPosition(app.componentName.flattenToString())));
    }
}
