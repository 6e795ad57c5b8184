package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout layout_wallpaper_new_detail_activity. */
public class LayoutWallpaperNewDetailActivityBinding extends StoreBinding {

    public LayoutWallpaperNewDetailActivityBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
