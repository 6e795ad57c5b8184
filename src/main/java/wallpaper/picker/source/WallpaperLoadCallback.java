/*
 * Load callback for a network wallpaper shown in the recommend section. On success it forwards to
 * the section's loading state and stores the wallpaper in the section controller's x. It then
 * derives a color wrap from the image view's drawable. Only when that wrap differs from the
 * current thumbnail value does it publish the wrap, set the static WallpaperColorWrap.f and set
 * the picker view model to true.
 */
package wallpaper.picker.source;

import android.app.WallpaperColors;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;

import asset.LoadCallback;
import storage.ThemeStorage;

public final class WallpaperLoadCallback implements LoadCallback {
    public final ImageView imageView;
    public final RecommendSection section;
    public final WallpaperInfo wallpaperInfo;
    public WallpaperLoadCallback(RecommendSection recommendSection, NetworkWallpaperInfo connectedWallpaperInfo, ImageView imageView) {
        this.section = recommendSection;
        this.wallpaperInfo = connectedWallpaperInfo;
        this.imageView = imageView;
    }

    @Override
    public final void onSuc() {
        this.section.loadingState.onSuc();
        this.section.sectionController.x = this.wallpaperInfo;
        Drawable drawable = this.imageView.getDrawable();
        // A null drawable skips the color work, though the loading state and x have already been
        // updated.
        if (drawable != null) {
            WallpaperColorWrap wallpaperColorWrap = WallpaperColorWrap.c(drawable);
            ThumbnailViewModel thumbnailViewModel = this.section.viewModel;
            if (!wallpaperColorWrap.equals(thumbnailViewModel.getThumbnails().getValue())) {
                thumbnailViewModel.getThumbnails().setValue(wallpaperColorWrap);
                // When the storage flag is on and the wrap has colors, the thumbnail value keeps
                // the original wrap while the static field gets the one rebuilt from those colors.
                if (ThemeStorage.useWallpaperColors()) {
                    WallpaperColors wallpaperColors = wallpaperColorWrap.a;
                    if (wallpaperColors != null) {
                        wallpaperColorWrap = WallpaperColorWrap.f(wallpaperColors);
                    }
                }
                WallpaperColorWrap.f = wallpaperColorWrap;
                this.section.loadedViewModel.getLiveData().setValue(true);
            }
        }
    }
}
