/*
 * Maps layout resource ids to generated binding classes for the data-binding runtime. A static
 * table turns each incoming layout id into a local code from 1 to 25. The single-view overload of
 * getDataBinder switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. The array overload handles one layout
 * only, while getLayoutId and convertBrIdToString delegate to shared lookup tables.
 * collectDependencies supplies other modules' mappers that the runtime can ask about layouts this
 * table does not hold.
 */
package com.welrovan.theme;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.picker.CategoryNames;
import app.picker.LayoutIdMap;

import databinding.DetailTitleBarLayoutBinding;
import databinding.IconShapeItemBinding;
import databinding.LayoutWallpaperNewDetailActivityBinding;
import databinding.LayoutWpDetailFragmentBinding;
import databinding.LayoutWpPreviewItemBinding;
import databinding.LiveWallpaperTabActivityBinding;
import databinding.MineTabActivityBinding;
import databinding.PlayWallpaperActivityBinding;
import databinding.SetWallpaperActivityBinding;
import databinding.SimpleStoreLayoutBinding;
import databinding.ThemeDetailLayoutBinding;
import databinding.ThemeFeedViewBinding;
import databinding.ThemeLatestViewItemBinding;
import databinding.ThemeLibSearchLayoutBinding;
import databinding.ThemeMoreItemBinding;
import databinding.ThemePreItemBinding;
import databinding.ThemePreviewConfigLayoutBinding;
import databinding.ThemePreviewItemBinding2;
import databinding.ThemePreviewLayoutBinding;
import databinding.ThemeTabActivityBinding;
import databinding.WallpaperCategoryViewBinding;
import databinding.WallpaperEachCategoryActivityBinding;
import databinding.WallpaperFeedItemViewBinding;
import databinding.WallpaperLatestViewListBinding;
import databinding.WallpaperPreviewBottomBarLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so
   * getDataBinder treats 0 as a layout this module does not own. A new entry needs the next unused
   * number and a matching case in the switch.
   */
  private static final int LAYOUT_DETAILTITLEBARLAYOUT = 1;

  private static final int LAYOUT_ICONSHAPEITEM = 2;

  private static final int LAYOUT_LAYOUTWALLPAPERNEWDETAILACTIVITY = 3;

  private static final int LAYOUT_LAYOUTWPDETAILFRAGMENT = 4;

  private static final int LAYOUT_LAYOUTWPPREVIEWITEM = 5;

  private static final int LAYOUT_LIVEWALLPAPERTABACTIVITY = 6;

  private static final int LAYOUT_MINETABACTIVITY = 7;

  private static final int LAYOUT_PLAYWALLPAPERACTIVITY = 8;

  private static final int LAYOUT_SETWALLPAPERACTIVITY = 9;

  private static final int LAYOUT_SIMPLESTORELAYOUT = 10;

  private static final int LAYOUT_THEMEDETAILLAYOUT = 11;

  private static final int LAYOUT_THEMEFEEDVIEW = 12;

  private static final int LAYOUT_THEMELATESTVIEWITEM = 13;

  private static final int LAYOUT_THEMELIBSEARCHLAYOUT = 14;

  private static final int LAYOUT_THEMEMOREITEM = 15;

  private static final int LAYOUT_THEMEPREITEM = 16;

  private static final int LAYOUT_THEMEPREVIEWCONFIGLAYOUT = 17;

  private static final int LAYOUT_THEMEPREVIEWITEM = 18;

  private static final int LAYOUT_THEMEPREVIEWLAYOUT = 19;

  private static final int LAYOUT_THEMETABACTIVITY = 20;

  private static final int LAYOUT_WALLPAPERCATEGORYVIEW = 21;

  private static final int LAYOUT_WALLPAPEREACHCATEGORYACTIVITY = 22;

  private static final int LAYOUT_WALLPAPERFEEDITEMVIEW = 23;

  private static final int LAYOUT_WALLPAPERLATESTVIEWLIST = 24;

  private static final int LAYOUT_WALLPAPERPREVIEWBOTTOMBARLAYOUT = 25;

  /**
   * Keyed by the layout id the runtime passes in and valued by one of the local codes above. The
   * initial capacity of 25 equals the number of entries put in the static block. The field is
   * public and mutable, so a put made anywhere changes lookups for every caller.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(25);

  static {
    // Each put pairs one layout resource id with its local code. Each code also needs a case in
    // getDataBinder; otherwise a lookup that hits it falls through the switch to return null.
    layoutIdMap.put(2131558658, LAYOUT_DETAILTITLEBARLAYOUT);
    layoutIdMap.put(2131558810, LAYOUT_ICONSHAPEITEM);
    layoutIdMap.put(2131558839, LAYOUT_LAYOUTWALLPAPERNEWDETAILACTIVITY);
    layoutIdMap.put(2131558840, LAYOUT_LAYOUTWPDETAILFRAGMENT);
    layoutIdMap.put(2131558841, LAYOUT_LAYOUTWPPREVIEWITEM);
    layoutIdMap.put(2131558878, LAYOUT_LIVEWALLPAPERTABACTIVITY);
    layoutIdMap.put(2131558909, LAYOUT_MINETABACTIVITY);
    layoutIdMap.put(2131559006, LAYOUT_PLAYWALLPAPERACTIVITY);
    layoutIdMap.put(2131559127, LAYOUT_SETWALLPAPERACTIVITY);
    layoutIdMap.put(2131559150, LAYOUT_SIMPLESTORELAYOUT);
    layoutIdMap.put(2131559187, LAYOUT_THEMEDETAILLAYOUT);
    layoutIdMap.put(2131559192, LAYOUT_THEMEFEEDVIEW);
    layoutIdMap.put(2131559198, LAYOUT_THEMELATESTVIEWITEM);
    layoutIdMap.put(2131559199, LAYOUT_THEMELIBSEARCHLAYOUT);
    layoutIdMap.put(2131559203, LAYOUT_THEMEMOREITEM);
    layoutIdMap.put(2131559205, LAYOUT_THEMEPREITEM);
    layoutIdMap.put(2131559209, LAYOUT_THEMEPREVIEWCONFIGLAYOUT);
    layoutIdMap.put(2131559211, LAYOUT_THEMEPREVIEWITEM);
    layoutIdMap.put(2131559212, LAYOUT_THEMEPREVIEWLAYOUT);
    layoutIdMap.put(2131559219, LAYOUT_THEMETABACTIVITY);
    layoutIdMap.put(2131559245, LAYOUT_WALLPAPERCATEGORYVIEW);
    layoutIdMap.put(2131559251, LAYOUT_WALLPAPEREACHCATEGORYACTIVITY);
    layoutIdMap.put(2131559253, LAYOUT_WALLPAPERFEEDITEMVIEW);
    layoutIdMap.put(2131559260, LAYOUT_WALLPAPERLATESTVIEWLIST);
    layoutIdMap.put(2131559272, LAYOUT_WALLPAPERPREVIEWBOTTOMBARLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added. The runtime can ask each of them for
    // layouts whose ids are absent from layoutIdMap.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.da.config.DataBinderMapperImpl());
    result.add(new com.extra.iconshape.DataBinderMapperImpl());
    result.add(new com.midelor.util.DataBinderMapperImpl());
    result.add(new com.liveeffectlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in layoutIdMap.
   * Example: layoutId 2131558658 maps to code 1, so the view's tag must equal
   * "layout/detail_title_bar_layout_0" and a DetailTitleBarLayoutBinding is built. Any other tag
   * throws IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A result of 0 means the id is absent from the map, and only ids this module owns cause the
    // tag to be read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This null check runs before the switch. A recognised layout whose root view has no tag
      // therefore fails with this RuntimeException rather than the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DETAILTITLEBARLAYOUT: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw.
          if("layout/detail_title_bar_layout_0".equals(tag)) {
            return new DetailTitleBarLayoutBinding(view, bindingComponent);
          }
          // Reached only when a tag is present but differs; the message includes the received tag
          // for diagnosis.
          throw new IllegalArgumentException("The tag for detail_title_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONSHAPEITEM: {
          if("layout/icon_shape_item_0".equals(tag)) {
            return new IconShapeItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for icon_shape_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLPAPERNEWDETAILACTIVITY: {
          if("layout/layout_wallpaper_new_detail_activity_0".equals(tag)) {
            return new LayoutWallpaperNewDetailActivityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_wallpaper_new_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWPDETAILFRAGMENT: {
          if("layout/layout_wp_detail_fragment_0".equals(tag)) {
            return new LayoutWpDetailFragmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_wp_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWPPREVIEWITEM: {
          if("layout/layout_wp_preview_item_0".equals(tag)) {
            // This layout's binding takes a View array instead of one view, so the single view is
            // wrapped in a one-element array. The array overload below builds the same class from
            // a caller-supplied array.
            return new LayoutWpPreviewItemBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_wp_preview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEWALLPAPERTABACTIVITY: {
          if("layout/live_wallpaper_tab_activity_0".equals(tag)) {
            return new LiveWallpaperTabActivityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for live_wallpaper_tab_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINETABACTIVITY: {
          if("layout/mine_tab_activity_0".equals(tag)) {
            return new MineTabActivityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for mine_tab_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYWALLPAPERACTIVITY: {
          if("layout/play_wallpaper_activity_0".equals(tag)) {
            return new PlayWallpaperActivityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for play_wallpaper_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETWALLPAPERACTIVITY: {
          if("layout/set_wallpaper_activity_0".equals(tag)) {
            return new SetWallpaperActivityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for set_wallpaper_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLESTORELAYOUT: {
          if("layout/simple_store_layout_0".equals(tag)) {
            return new SimpleStoreLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for simple_store_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEDETAILLAYOUT: {
          if("layout/theme_detail_layout_0".equals(tag)) {
            return new ThemeDetailLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for theme_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEFEEDVIEW: {
          if("layout/theme_feed_view_0".equals(tag)) {
            return new ThemeFeedViewBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for theme_feed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMELATESTVIEWITEM: {
          if("layout/theme_latest_view_item_0".equals(tag)) {
            return new ThemeLatestViewItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for theme_latest_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMELIBSEARCHLAYOUT: {
          if("layout/theme_lib_search_layout_0".equals(tag)) {
            return new ThemeLibSearchLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for theme_lib_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEMOREITEM: {
          if("layout/theme_more_item_0".equals(tag)) {
            return new ThemeMoreItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for theme_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEPREITEM: {
          if("layout/theme_pre_item_0".equals(tag)) {
            return new ThemePreItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for theme_pre_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEPREVIEWCONFIGLAYOUT: {
          if("layout/theme_preview_config_layout_0".equals(tag)) {
            return new ThemePreviewConfigLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for theme_preview_config_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEPREVIEWITEM: {
          if("layout/theme_preview_item_0".equals(tag)) {
            return new ThemePreviewItemBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for theme_preview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEPREVIEWLAYOUT: {
          if("layout/theme_preview_layout_0".equals(tag)) {
            return new ThemePreviewLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for theme_preview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMETABACTIVITY: {
          if("layout/theme_tab_activity_0".equals(tag)) {
            return new ThemeTabActivityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for theme_tab_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERCATEGORYVIEW: {
          if("layout/wallpaper_category_view_0".equals(tag)) {
            return new WallpaperCategoryViewBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for wallpaper_category_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPEREACHCATEGORYACTIVITY: {
          if("layout/wallpaper_each_category_activity_0".equals(tag)) {
            return new WallpaperEachCategoryActivityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for wallpaper_each_category_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFEEDITEMVIEW: {
          if("layout/wallpaper_feed_item_view_0".equals(tag)) {
            return new WallpaperFeedItemViewBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for wallpaper_feed_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERLATESTVIEWLIST: {
          if("layout/wallpaper_latest_view_list_0".equals(tag)) {
            return new WallpaperLatestViewListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for wallpaper_latest_view_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERPREVIEWBOTTOMBARLAYOUT: {
          if("layout/wallpaper_preview_bottom_bar_layout_0".equals(tag)) {
            return new WallpaperPreviewBottomBarLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for wallpaper_preview_bottom_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids outside layoutIdMap, and for any code without a case in the switch.
    // Returning null lets the runtime try the dependency mappers.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array before any lookup, and reads the
   * tag only from views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Every code in layoutIdMap passes this check and gets the null-tag test below, but only
    // layout_wp_preview_item has a case. The other 24 layouts return null here once their tag has
    // been found non-null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTWPPREVIEWITEM: {
          if("layout/layout_wp_preview_item_0".equals(tag)) {
            // The whole caller array goes to the binding, unlike the single-view overload, which
            // wraps its one view.
            return new LayoutWpPreviewItemBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_wp_preview_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a tag string to a layout id through LayoutIdMap.layoutIds. A null tag
    // and an absent key both give 0; a stored value is cast to Integer and unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in CategoryNames.categoryNames and returns the cast result unchanged, with
    // no default. An absent id yields whatever that table returns for a missing key.
    String tmpVal = (String) CategoryNames.categoryNames.get(localId);
    return tmpVal;
  }
}
