package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.os14.launcher.R;

/** The store views' layouts that the theme module's mapper does not list: the feed, the preview cell and a page's wallpaper cell. */
public final class StoreViewBindingsMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.item_theme_feed && "layout/item_theme_feed_0".equals(tag)) {
            return new ItemThemeFeedBinding(view, component);
        }
        if (layoutId == R.layout.item_wallpaper_preview && "layout/item_wallpaper_preview_0".equals(tag)) {
            return new ItemWallpaperPreviewBinding(view, component);
        }
        if (layoutId == R.layout.wallpaper_item && "layout/wallpaper_item_0".equals(tag)) {
            return new b6.WallpaperFeedItemViewBinding(view, component);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/item_theme_feed_0":
                return R.layout.item_theme_feed;
            case "layout/item_wallpaper_preview_0":
                return R.layout.item_wallpaper_preview;
            case "layout/wallpaper_item_0":
                return R.layout.wallpaper_item;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
