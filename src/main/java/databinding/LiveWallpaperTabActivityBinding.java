package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout live_wallpaper_tab_activity. */
public class LiveWallpaperTabActivityBinding extends StoreBinding {

    public LiveWallpaperTabActivityBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
