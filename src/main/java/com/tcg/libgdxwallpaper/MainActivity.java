package com.tcg.libgdxwallpaper;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.liveeffectlib.preview.PreviewActivity;
import com.welrovan.os14.launcher.R;

import app.clicks.ClickDispatcher2;

/**
 * The firework live wallpaper's settings screen: its background image and its set-wallpaper button,
 * which asks the system's live-wallpaper screen to set it.
 */
public class MainActivity extends Activity {
    /** Which wallpaper the screen sets: 0 the firework wallpaper. */
    public static int wallpaperType;
    public boolean applyRequested;
    public final FireworkScene scene = new FireworkScene();

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firework_main);
        findViewById(R.id.firework_set_wallpaper).setOnClickListener(new ClickDispatcher2(this, 28));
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
