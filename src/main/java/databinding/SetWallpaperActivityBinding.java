package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout set_wallpaper_activity. */
public class SetWallpaperActivityBinding extends StoreBinding {

    public SetWallpaperActivityBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
