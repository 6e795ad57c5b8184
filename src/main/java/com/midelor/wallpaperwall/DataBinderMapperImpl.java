/*
 * Data-binding mapper for the wallpaper wall screens. A static table turns two layout ids into
 * local keys 1 and 2, and getDataBinder compares the view's tag with the expected layout tag
 * before building the matching binding class. It declares the base-adapters and com.midelor.util
 * mappers as dependencies. BR ids and layout tags are resolved through this package's lookup
 * tables.
 */
package com.midelor.wallpaperwall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import wallpaper.WallpaperWallBrIdLookup;

import wallpaper.WallpaperWallLayoutIdLookup;

import bindings.WallpaperPreviewImageItemBinding;
import bindings.WallpaperPreviewLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout id to local key. get returns 0 for any id not put in the static block, and the
     * callers treat 0 as not handled.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(2131559285, 1);
        layoutIdMap.put(2131559286, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The com.midelor.util mapper is a dependency too, so its lookups are consulted
        // alongside this one.
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.midelor.util.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return WallpaperWallBrIdLookup.keys.get(localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View v, int layoutId) {
        // Example: layoutId 2131559286 maps to 2, so a view tagged
        // layout/wallpaper_wall_preview_layout_0 gets a WallpaperPreviewLayoutBinding.
        final int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = v.getTag();
            // A known layout without a tag cannot be matched, so this throws instead of returning
            // null.
            if (tag == null) throw new RuntimeException("view must have a tag");
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/wallpaper_wall_preview_image_item_0".equals(tag)) {
                        return new WallpaperPreviewImageItemBinding(v, mapperComponent);
                    }
                    // Any other tag on this layout raises IllegalArgumentException naming the
                    // layout.
                    throw new IllegalArgumentException(androidx.coordinatorlayout.widget.a_2.n(tag, "The tag for wallpaper_wall_preview_image_item is invalid. Received: "));
                case 2:
                    if ("layout/wallpaper_wall_preview_layout_0".equals(tag)) {
                        return new WallpaperPreviewLayoutBinding(v, mapperComponent);
                    }
                    throw new IllegalArgumentException(androidx.coordinatorlayout.widget.a_2.n(tag, "The tag for wallpaper_wall_preview_layout is invalid. Received: "));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // The multi-view overload never builds a binding. For a known layout it only requires the
        // first view to carry a tag, then returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIdMap.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Returns 0 for a tag absent from the lookup, matching the null-tag case.
        final Integer lId = WallpaperWallLayoutIdLookup.keys.get(tag);
        return lId == null ? 0 : lId;
    }
}
