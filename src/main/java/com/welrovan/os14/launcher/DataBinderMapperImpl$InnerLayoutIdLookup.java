/*
 * Holds a fixed table that maps layout tag strings to layout resource ids, built once by the
 * static initializer when the class is first used. Each key is the resource folder, a slash, the
 * layout file name and the suffix "_0". That is the same literal
 * DataBinderMapperImpl.getDataBinder compares against a root view's tag.
 * DataBinderMapperImpl.getLayoutId reads this map to turn such a tag back into a resource id, and
 * answers 0 when the tag is absent. The class is abstract and has only this static member, so it
 * is used only through the map.
 */
package com.welrovan.os14.launcher;

import java.util.HashMap;

abstract class DataBinderMapperImpl$InnerLayoutIdLookup {
    /**
     * The map is static, filled in the block below, and afterwards only read by the shown code.
     * The capacity 51 equals the number of puts that follow: fifty layouts plus a second key for
     * the landscape variant of theme_icon_shape_layout. HashMap rounds 51 up to a table of 64, and
     * at the default load factor of 0.75 it resizes once after 48 entries. So the number is an
     * entry count, not a size that avoids rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Keys match by plain string equality. A key that differs by one character from the tag a
      // view carries makes getLayoutId return 0 for that tag, even though getDataBinder would
      // accept it. Adding a layout takes three matching pieces built from the same file name: a
      // key here, an entry in INTERNAL_LAYOUT_ID_LOOKUP and a switch case in DataBinderMapperImpl.
      sKeys.put("layout/activity_prime_sub_section_0", com.welrovan.os14.launcher.R.layout.activity_prime_sub_section);
      sKeys.put("layout/activity_prime_sub_section_all_0", com.welrovan.os14.launcher.R.layout.activity_prime_sub_section_all);
      sKeys.put("layout/activity_prime_sub_section_removead_0", com.welrovan.os14.launcher.R.layout.activity_prime_sub_section_removead);
      sKeys.put("layout/activity_prime_sub_section_unlock_feature_0", com.welrovan.os14.launcher.R.layout.activity_prime_sub_section_unlock_feature);
      sKeys.put("layout/activity_prime_sub_section_unlock_theme_0", com.welrovan.os14.launcher.R.layout.activity_prime_sub_section_unlock_theme);
      sKeys.put("layout/activity_setting_choose_0", com.welrovan.os14.launcher.R.layout.activity_setting_choose);
      sKeys.put("layout/clock_free_style_text_clock_layout_0", com.welrovan.os14.launcher.R.layout.clock_free_style_text_clock_layout);
      sKeys.put("layout/clock_theme_list_view_0", com.welrovan.os14.launcher.R.layout.clock_theme_list_view);
      sKeys.put("layout/clock_widget_ios_0", com.welrovan.os14.launcher.R.layout.clock_widget_ios);
      sKeys.put("layout/clock_widget_ios_4x2_0", com.welrovan.os14.launcher.R.layout.clock_widget_ios_4x2);
      sKeys.put("layout/clock_widget_ios_4x4_0", com.welrovan.os14.launcher.R.layout.clock_widget_ios_4x4);
      sKeys.put("layout/color_icon_edit_bottom_layout_0", com.welrovan.os14.launcher.R.layout.color_icon_edit_bottom_layout);
      sKeys.put("layout/color_icon_edit_tab_layout_0", com.welrovan.os14.launcher.R.layout.color_icon_edit_tab_layout);
      sKeys.put("layout/custom_calendar_layout_0", com.welrovan.os14.launcher.R.layout.custom_calendar_layout);
      sKeys.put("layout/custom_text_clock_layout_0", com.welrovan.os14.launcher.R.layout.custom_text_clock_layout);
      sKeys.put("layout/custom_widget_image_view_child_0", com.welrovan.os14.launcher.R.layout.custom_widget_image_view_child);
      sKeys.put("layout/custom_widget_marquee_text_view_child_0", com.welrovan.os14.launcher.R.layout.custom_widget_marquee_text_view_child);
      sKeys.put("layout/custom_widget_shape_image_view_child_0", com.welrovan.os14.launcher.R.layout.custom_widget_shape_image_view_child);
      sKeys.put("layout/custom_widget_text_clock_child_0", com.welrovan.os14.launcher.R.layout.custom_widget_text_clock_child);
      sKeys.put("layout/custom_widget_text_view_child_0", com.welrovan.os14.launcher.R.layout.custom_widget_text_view_child);
      sKeys.put("layout/download_progress_content_dialog_0", com.welrovan.os14.launcher.R.layout.download_progress_content_dialog);
      sKeys.put("layout/flip_widget_add_0", com.welrovan.os14.launcher.R.layout.flip_widget_add);
      sKeys.put("layout/flip_widget_config_item_0", com.welrovan.os14.launcher.R.layout.flip_widget_config_item);
      sKeys.put("layout/flip_widget_config_layout_0", com.welrovan.os14.launcher.R.layout.flip_widget_config_layout);
      sKeys.put("layout/flip_widget_item_edit_layout_0", com.welrovan.os14.launcher.R.layout.flip_widget_item_edit_layout);
      sKeys.put("layout/folder_expand_layout_0", com.welrovan.os14.launcher.R.layout.folder_expand_layout);
      sKeys.put("layout/folder_super_config_main_layout_0", com.welrovan.os14.launcher.R.layout.folder_super_config_main_layout);
      sKeys.put("layout/folder_super_config_section_background_0", com.welrovan.os14.launcher.R.layout.folder_super_config_section_background);
      sKeys.put("layout/folder_super_config_section_grid_0", com.welrovan.os14.launcher.R.layout.folder_super_config_section_grid);
      sKeys.put("layout/folder_super_config_section_swipe_action_0", com.welrovan.os14.launcher.R.layout.folder_super_config_section_swipe_action);
      sKeys.put("layout/folder_super_config_section_title_0", com.welrovan.os14.launcher.R.layout.folder_super_config_section_title);
      sKeys.put("layout/folder_super_config_tab_layout_0", com.welrovan.os14.launcher.R.layout.folder_super_config_tab_layout);
      sKeys.put("layout/folder_super_config_view_pager_0", com.welrovan.os14.launcher.R.layout.folder_super_config_view_pager);
      sKeys.put("layout/item_decoration_option_0", com.welrovan.os14.launcher.R.layout.item_decoration_option);
      sKeys.put("layout/item_shape_option_0", com.welrovan.os14.launcher.R.layout.item_shape_option);
      sKeys.put("layout/lib_clock_widget_layout_0", com.welrovan.os14.launcher.R.layout.lib_clock_widget_layout);
      sKeys.put("layout/prime_guide_activity_0", com.welrovan.os14.launcher.R.layout.prime_guide_activity);
      sKeys.put("layout/prime_guide_dialog_layout_0", com.welrovan.os14.launcher.R.layout.prime_guide_dialog_layout);
      sKeys.put("layout/search_0", com.welrovan.os14.launcher.R.layout.search);
      sKeys.put("layout/search_bar_picture_layout_0", com.welrovan.os14.launcher.R.layout.search_bar_picture_layout);
      sKeys.put("layout/super_folder_layout_0", com.welrovan.os14.launcher.R.layout.super_folder_layout);
      sKeys.put("layout/tab_color_content_0", com.welrovan.os14.launcher.R.layout.tab_color_content);
      sKeys.put("layout/tab_decoration_content_0", com.welrovan.os14.launcher.R.layout.tab_decoration_content);
      sKeys.put("layout/tab_shape_content_0", com.welrovan.os14.launcher.R.layout.tab_shape_content);
      sKeys.put("layout/theme_icon_shape_layout_0", com.welrovan.os14.launcher.R.layout.theme_icon_shape_layout);
      // Two keys share one value: the "layout-land/" tag maps to the same resource id as the
      // "layout/" tag above it. So getLayoutId cannot tell the orientations apart; case 45 of
      // getDataBinder does that by comparing the tag itself.
      sKeys.put("layout-land/theme_icon_shape_layout_0", com.welrovan.os14.launcher.R.layout.theme_icon_shape_layout);
      sKeys.put("layout/theme_select_item_layout_0", com.welrovan.os14.launcher.R.layout.theme_select_item_layout);
      sKeys.put("layout/theme_select_layout_0", com.welrovan.os14.launcher.R.layout.theme_select_layout);
      sKeys.put("layout/wallpaper_select_item_layout_0", com.welrovan.os14.launcher.R.layout.wallpaper_select_item_layout);
      sKeys.put("layout/wallpaper_select_layout_0", com.welrovan.os14.launcher.R.layout.wallpaper_select_layout);
      // This is the last of the 51 keys. Its value, like every value here, also appears as a key
      // in INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here always leads to a case in getDataBinder.
      sKeys.put("layout/widget_themes_item_layout_0", com.welrovan.os14.launcher.R.layout.widget_themes_item_layout);
    }
}
