package com.tcg.libgdxwallpaper;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The firework live wallpaper's screen: "apply" (ClickDispatcher2 kind 28) asks for this app's
 * live wallpaper unless it is already the wallpaper.
 */
public class MainActivity extends AppCompatActivity {
    /** The kind of live wallpaper shown (0 fireworks). */
    public static int wallpaperType;
    /** Set while the user is asked to pick the live wallpaper. */
    public boolean applyRequested;

    /** Whether the current wallpaper is one of this app's live wallpapers. */
    public boolean isWallpaperSet() {
        WallpaperInfo info = WallpaperManager.getInstance(this).getWallpaperInfo();
        return info != null && getPackageName().equals(info.getPackageName());
    }

    /** Opens the system's live wallpaper chooser. */
    public static void setWallpaper(MainActivity activity) {
        try {
            activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
        } catch (Exception e) {
            activity.applyRequested = false;
        }
    }
}
