package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout wallpaper_category_view. */
public class WallpaperCategoryViewBinding extends StoreBinding {

    public WallpaperCategoryViewBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
