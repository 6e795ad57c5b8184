package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout play_wallpaper_activity. */
public class PlayWallpaperActivityBinding extends StoreBinding {

    public PlayWallpaperActivityBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
