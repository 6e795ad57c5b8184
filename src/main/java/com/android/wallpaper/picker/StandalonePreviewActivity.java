package com.android.wallpaper.picker;

import android.os.Bundle;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.module.PrimeHelper;
import com.welrovan.os14.launcher.R;

import app.iconedit.PreviewOptions;

/**
 * The full-screen preview of one wallpaper, from which it is set. WallpaperInfo.n hands over the
 * wallpaper and the options before it starts this activity.
 */
public final class StandalonePreviewActivity extends BasePreviewActivity {
    public static WallpaperInfo wallpaper;
    public static PreviewOptions options;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_activity);
        if (savedInstanceState == null && wallpaper != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.preview_container, PrimeHelper.getComponentProvider().createWallpaperManager(wallpaper, 0, true, true, false))
                    .commitNow();
        }
    }
}
