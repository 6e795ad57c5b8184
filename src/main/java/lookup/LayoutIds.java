package lookup;

import com.welrovan.toolboxlib.R;

import java.util.HashMap;

/** The toolbox module's data-binding layouts by their root tag. */
public final class LayoutIds {
    public static final HashMap<String, Integer> ids = new HashMap<>(7);

    static {
        ids.put("layout/toolbox_item_view_0", R.layout.toolbox_item_view);
        ids.put("layout/toolbox_lib_activity_layout_0", R.layout.toolbox_lib_activity_layout);
        ids.put("layout/toolbox_theme_item_0", R.layout.toolbox_theme_item);
        ids.put("layout/toolbox_theme_layout_0", R.layout.toolbox_theme_layout);
        ids.put("layout/toolbox_wallpaper_item_0", R.layout.toolbox_wallpaper_item);
        ids.put("layout/toolbox_wallpaper_layout_0", R.layout.toolbox_wallpaper_layout);
        ids.put("layout/toolbox_weather_ios14_widget_layout_0", R.layout.toolbox_weather_ios14_widget_layout);
    }

    private LayoutIds() {
    }
}
