package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout wallpaper_preview_bottom_bar_layout. */
public class WallpaperPreviewBottomBarLayoutBinding extends StoreBinding {

    public WallpaperPreviewBottomBarLayoutBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
