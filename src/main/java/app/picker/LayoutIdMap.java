/*
 * Builds a static lookup from layout key strings to layout resource ids, filled once when the
 * class loads. Keys follow the pattern layout/<layout name>_0, and a key absent from the map
 * returns null from get.
 */
package app.picker;

import com.ironsource.adqualitysdk.sdk.i.a0_2;
import com.welrovan.os14.launcher.R;

import java.util.HashMap;

public abstract class LayoutIdMap {

    /**
     * The initial capacity of 25 matches the number of keys registered below.
     */
    public static final HashMap layoutIds = new HashMap(25);

    static {
        HashMap hashMap = layoutIds;
        // Each call registers two layout keys with their resource ids.
        a0_2.p(R.layout.detail_title_bar_layout, hashMap, "layout/detail_title_bar_layout_0", R.layout.icon_shape_item, "layout/icon_shape_item_0");
        a0_2.p(R.layout.layout_wallpaper_new_detail_activity, hashMap, "layout/layout_wallpaper_new_detail_activity_0", R.layout.layout_wp_detail_fragment, "layout/layout_wp_detail_fragment_0");
        a0_2.p(R.layout.layout_wp_preview_item, hashMap, "layout/layout_wp_preview_item_0", R.layout.live_wallpaper_tab_activity, "layout/live_wallpaper_tab_activity_0");
        a0_2.p(R.layout.mine_tab_activity, hashMap, "layout/mine_tab_activity_0", R.layout.play_wallpaper_activity, "layout/play_wallpaper_activity_0");
        a0_2.p(R.layout.set_wallpaper_activity, hashMap, "layout/set_wallpaper_activity_0", R.layout.simple_store_layout, "layout/simple_store_layout_0");
        a0_2.p(R.layout.theme_detail_layout, hashMap, "layout/theme_detail_layout_0", R.layout.theme_feed_view, "layout/theme_feed_view_0");
        a0_2.p(R.layout.theme_latest_view_item, hashMap, "layout/theme_latest_view_item_0", R.layout.theme_lib_search_layout, "layout/theme_lib_search_layout_0");
        a0_2.p(R.layout.theme_more_item, hashMap, "layout/theme_more_item_0", R.layout.theme_pre_item, "layout/theme_pre_item_0");
        a0_2.p(R.layout.theme_preview_config_layout, hashMap, "layout/theme_preview_config_layout_0", R.layout.theme_preview_item, "layout/theme_preview_item_0");
        a0_2.p(R.layout.theme_preview_layout, hashMap, "layout/theme_preview_layout_0", R.layout.theme_tab_activity, "layout/theme_tab_activity_0");
        a0_2.p(R.layout.wallpaper_category_view, hashMap, "layout/wallpaper_category_view_0", R.layout.wallpaper_each_category_activity, "layout/wallpaper_each_category_activity_0");
        a0_2.p(R.layout.wallpaper_feed_item_view, hashMap, "layout/wallpaper_feed_item_view_0", R.layout.wallpaper_latest_view_list, "layout/wallpaper_latest_view_list_0");
        // The last layout has no partner, so it is added with a direct put instead of a paired
        // call.
        hashMap.put("layout/wallpaper_preview_bottom_bar_layout_0", Integer.valueOf(R.layout.wallpaper_preview_bottom_bar_layout));
    }
}
