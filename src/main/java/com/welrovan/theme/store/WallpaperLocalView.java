package com.welrovan.theme.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The store's page of the wallpapers on the device; receiver reloads them once when they
 * change.
 */
public class WallpaperLocalView extends FrameLayout {
    public final Context context;
    public ArrayList wallpapers = new ArrayList();
    public RecyclerView.Adapter adapter;
    public BroadcastReceiver receiver;
    /** Other launchers' themes on the device, whose wallpapers ActionRunnable kind 2 copies. */
    public ArrayList<localtheme.ThemeItem> themes;

    public WallpaperLocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /** Adds each theme package that answers a launcher's theme intent, once. */
    public void addThemes(android.content.pm.PackageManager packageManager, java.util.List<android.content.pm.ResolveInfo> infos) {
        for (android.content.pm.ResolveInfo info : infos) {
            String packageName = info.activityInfo.packageName;
            boolean known = false;
            for (localtheme.ThemeItem theme : themes) {
                known |= theme.packageName.equals(packageName);
            }
            if (!known) {
                String path = new java.io.File(context.getFilesDir(), packageName + "_wallpaper.jpg").getAbsolutePath();
                themes.add(new localtheme.ThemeItem(packageName, String.valueOf(info.loadLabel(packageManager)), path));
            }
        }
    }
}
