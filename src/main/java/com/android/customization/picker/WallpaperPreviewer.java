package com.android.customization.picker;

import android.app.Activity;
import android.widget.ImageView;

import com.android.wallpaper.model.WallpaperInfo;

/** Shows a wallpaper in a preview's image view. */
public class WallpaperPreviewer {
    public final Activity activity;
    public final PreviewHolder previewHolder;
    public WallpaperInfo wallpaperInfo;

    public WallpaperPreviewer(Activity activity, ImageView wallpaperImage) {
        this.activity = activity;
        this.previewHolder = new PreviewHolder(wallpaperImage);
    }

    /** Draws the wallpaper's image into the view. */
    public void showWallpaper(ImageView view) {
        wallpaperInfo.prepare(activity);
        if (wallpaperInfo.preparedBitmap != null) {
            view.setImageBitmap(wallpaperInfo.preparedBitmap);
        }
    }

    /** The preview's views. */
    public static final class PreviewHolder {
        public final ImageView wallpaperImage;

        public PreviewHolder(ImageView wallpaperImage) {
            this.wallpaperImage = wallpaperImage;
        }
    }
}
