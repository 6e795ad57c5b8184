package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout wallpaper_each_category_activity. */
public class WallpaperEachCategoryActivityBinding extends StoreBinding {

    public WallpaperEachCategoryActivityBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
