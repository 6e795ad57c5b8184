package com.tcg.libgdxwallpaper;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.liveeffectlib.preview.PreviewActivity;

/**
 * The firework live wallpaper's settings screen: its background image and the request to set the
 * wallpaper through the system's live-wallpaper screen.
 */
public class MainActivity extends Activity {
    /** Which wallpaper the screen sets: 0 the firework wallpaper. */
    public static int wallpaperType;
    public boolean applyRequested;
    public final FireworkScene scene = new FireworkScene();

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scene.emitter.loadBackground(PreferenceManager.getDefaultSharedPreferences(this).getString("firework_bg_url", null), false);
    }

    /** Whether this app's wallpaper is the current live wallpaper. */
    public boolean isWallpaperSet() {
        WallpaperInfo info = WallpaperManager.getInstance(this).getWallpaperInfo();
        return info != null && getPackageName().equals(info.getPackageName());
    }

    /** Opens the system screen that sets this app's live wallpaper. */
    public static void setWallpaper(MainActivity activity) {
        try {
            activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shows the preview's live effect once its surface is ready. */
    public static void prepare(PreviewActivity activity) {
        if (activity.liveEffectView != null) {
            activity.liveEffectView.setVisibility(View.VISIBLE);
        }
    }
}
