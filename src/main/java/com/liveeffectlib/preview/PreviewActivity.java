package com.liveeffectlib.preview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.views.DownloadProgressButton;
import com.liveeffectlib.views.LiveEffectGLSurfaceView;
import com.liveeffectlib.views.WallpaperImageView;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.welrovan.os14.launcher.R;

import storage.ThemeStorage;

/**
 * A live wallpaper's preview: its layers on the effect view (or a still image), the download
 * button, and the parallax sensitivity along X and Y, read from the saved settings.
 */
public class PreviewActivity extends AppCompatActivity {
    public WallpaperItem wallpaperItem;
    public float parallaxSensitivityX;
    public float sensitivity;
    public boolean previewStarted;
    public LiveEffectGLSurfaceView liveEffectView;
    public WallpaperImageView wallpaperView;
    public DownloadProgressButton progressButton;

    /** The feed passes false; what true would change is not in the app. */
    public static void start(Context context, WallpaperItem item, boolean flag) {
        context.startActivity(new Intent(context, PreviewActivity.class).putExtra("extra_wallpaper_item", item));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperItem = (WallpaperItem) getIntent().getSerializableExtra("extra_wallpaper_item");
        setContentView(R.layout.live_wallpaper_preview);
        liveEffectView = findViewById(R.id.preview_effect_view);
        wallpaperView = findViewById(R.id.preview_wallpaper_view);
        progressButton = findViewById(R.id.preview_download);
        SharedPreferences prefs = ThemeStorage.getPrefs(this);
        parallaxSensitivityX = prefs.getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
        sensitivity = prefs.getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
        liveEffectView.parallaxSensitivityX = liveEffectView.renderer.parallaxSensitivityX = parallaxSensitivityX;
        liveEffectView.sensitivity = liveEffectView.renderer.sensitivity = sensitivity;
        SeekBar sensitivityX = findViewById(R.id.preview_sensitivity_x);
        SeekBar sensitivityY = findViewById(R.id.preview_sensitivity_y);
        sensitivityX.setProgress((int) (parallaxSensitivityX * 100));
        sensitivityY.setProgress((int) (sensitivity * 100));
        sensitivityX.setOnSeekBarChangeListener(new app.listener.SeekBarChangeHandler(this, 5));
        sensitivityY.setOnSeekBarChangeListener(new app.listener.SeekBarListener(this, 5));
        progressButton.setState(wallpaperItem != null && wallpaperItem.isDownloaded ? 3 : 0);
    }
}
