package com.liveeffectlib.preview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.e_2;
import com.lib.request.PrefUtils;
import com.liveeffectlib.views.DownloadProgressButton;
import com.liveeffectlib.views.LiveEffectGLSurfaceView;
import com.liveeffectlib.views.WallpaperImageView;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.welrovan.os14.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import app.listener.ListenerHub;
import effect.DownloadListener;
import storage.ThemeStorage;

/**
 * A live wallpaper's preview: its layers on the effect view (or a still image), the download
 * button, which fetches the wallpaper from the store's server, and the parallax sensitivity along
 * X and Y, read from the saved settings.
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
        progressButton.setOnClickListener(v -> {
            if (progressButton.state == 0 && wallpaperItem != null) {
                progressButton.setClickable(false);
                download(new ListenerHub(this, 0));
            }
        });
    }

    /**
     * Fetches the wallpaper's zip from the store's server and unpacks it where its layers are read
     * (e_2.c0); the listener hears the progress, a failure or the layers on the main thread.
     */
    private void download(DownloadListener listener) {
        String name = wallpaperItem.wallpaperName;
        File zip = new File(e_2.c0(this, name) + ".zip");
        String url = PrefUtils.serverUrl(this, "https://res.server.example/files/live_wallpapers/" + name + ".zip");
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                long length = connection.getContentLengthLong();
                zip.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(zip)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = length > 0 ? (int) (done * 100 / length) : 0;
                        runOnUiThread(() -> listener.applyPosition(percent));
                    }
                }
                PrefUtils.Companion.unzip(zip);
                ArrayList<Object> layers = e_2.u(this, wallpaperItem.wallpaperType, name);
                runOnUiThread(() -> listener.onWallpaperLoaded(layers));
            } catch (Exception e) {
                runOnUiThread(listener::onLoadFailed);
            }
        }).start();
    }
}
