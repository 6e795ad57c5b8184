package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout wallpaper_latest_view_list. */
public class WallpaperLatestViewListBinding extends StoreBinding {

    public WallpaperLatestViewListBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
