package com.android.customization.model.color;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;

import com.android.wallpaper.module.DefaultWallpaperInjector;
import com.android.wallpaper.module.InjectorProvider;

import java.io.File;

import picker.OptionCallback;
import tasks.ImageLoader;
import util.DiskLogger;
import util.FileMigration;

/**
 * Stand-in for the first-commit DeferredTaskRunnable.kt while the multi-role classes stay out of
 * the build: only the picker's kinds (0 applies the selected colours, 1 sets the rotating
 * wallpaper file). Delete it when DeferredTaskRunnable.kt builds.
 */
public final class DeferredTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTaskRunnable(Object target, int kind, Object first, Object second) {
        this.target = target;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ColorSectionController owner = (ColorSectionController) target;
            ColorSchemeHostTask notifyTask = new ColorSchemeHostTask(owner, (OptionCallback) first, (OptionCallback) second);
            if (SystemClock.elapsedRealtime() - owner.lastApplyTime >= 500L) {
                owner.lastApplyTime = SystemClock.elapsedRealtime();
                ColorRepository.executor.submit(new ActionRunnable(owner.colorApplier, 0, owner.selectedOptions, notifyTask));
            }
        } else if (kind == 1) {
            Context appContext = ((Context) first).getApplicationContext();
            Context deviceContext = appContext.createDeviceProtectedStorageContext();
            if (((Context) first).getFileStreamPath("rotating_wallpaper.jpg").exists()) {
                try {
                    FileMigration.moveToDeviceStorage(appContext, deviceContext);
                } catch (Exception e) {
                    DiskLogger.log(appContext, "RotationWallpaperUpdateReceiver", "Failed to move rotating wallpaper file to device protected storage: " + e.getMessage());
                }
            }
            File cacheFile = deviceContext.getFileStreamPath("rotating_wallpaper.jpg");
            if (cacheFile.exists()) {
                try {
                    DefaultWallpaperInjector injector = InjectorProvider.getInjector();
                    ImageLoader preferences = injector.getPreferences(appContext);
                    SharedPreferences sharedPrefs = (SharedPreferences) preferences.preferences;
                    if (sharedPrefs.getInt("wallpaper_presentation_mode", 1) == 2) {
                        Bitmap wallpaper = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
                        String labelName = sharedPrefs.getString("home_wallpaper_action_label", null);
                        int labelRes = labelName == null ? 0 : preferences.context.getResources().getIdentifier(labelName, "string", preferences.context.getPackageName());
                        String iconName = sharedPrefs.getString("home_wallpaper_action_icon", null);
                        int iconRes = iconName == null ? 0 : preferences.context.getResources().getIdentifier(iconName, "drawable", preferences.context.getPackageName());
                        injector.getWallpaperPersister(appContext).setRotationWallpaper(wallpaper, preferences.getHomeAttributions(), labelRes, iconRes,
                                sharedPrefs.getString("home_wallpaper_action_url", null), sharedPrefs.getString("home_wallpaper_collection_id", null));
                        cacheFile.delete();
                    }
                } catch (Exception e) {
                    DiskLogger.log(appContext, "RotationWallpaperUpdateReceiver", "Unable to set static wallpaper");
                }
            }
            ((BroadcastReceiver.PendingResult) second).finish();
        }
    }
}
