/*
 * Data-binding lookup for this module's seven layouts: a layout resource id is mapped to a small
 * index, and that index plus the root view's tag select which generated binding class to build.
 * Reverse lookups go through LayoutIds for tag strings and BrIds for variable names, and
 * collectDependencies hands the framework the mappers of two other modules so their layouts
 * resolve as well.
 */
package com.welrovan.toolboxlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import lookup.BrIds;
import lookup.LayoutIds;

import binding.ToolboxItemViewBinding;
import binding.ToolboxLibActivityLayoutBinding;
import binding.ToolboxThemeItemBinding;
import binding.ToolboxThemeLayoutBinding;
import binding.ToolboxWallpaperItemBinding;
import binding.ToolboxWallpaperLayoutBinding;
import binding.ToolboxWeatherIos14WidgetLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers 1 to 7 used in getDataBinder;
     * SparseIntArray returns 0 for an absent key, which the methods below treat as a layout this
     * module doesn't own.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        DataBinderMapperImpl.layoutIds.put(R.layout.toolbox_item_view, 1);
        DataBinderMapperImpl.layoutIds.put(R.layout.toolbox_lib_activity_layout, 2);
        DataBinderMapperImpl.layoutIds.put(R.layout.toolbox_theme_item, 3);
        DataBinderMapperImpl.layoutIds.put(R.layout.toolbox_theme_layout, 4);
        DataBinderMapperImpl.layoutIds.put(R.layout.toolbox_wallpaper_item, 5);
        DataBinderMapperImpl.layoutIds.put(R.layout.toolbox_wallpaper_layout, 6);
        DataBinderMapperImpl.layoutIds.put(R.layout.toolbox_weather_ios14_widget_layout, 7);
    }

    @Override
    public final List collectDependencies() {
        // Capacity matches the two dependency mappers, which the framework consults for layouts
        // and ids this class doesn't know.
        final ArrayList list = new ArrayList<>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.midelor.util.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final String convertBrIdToString(final int n) {
        // Returns the name stored in BrIds.names for a variable id; the cast means the stored
        // values must be strings.
        return (String) BrIds.names.get(n);
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int n) {
        // Example: n = R.layout.toolbox_theme_item gives 3; a root view tagged
        // layout/toolbox_theme_item_0 then yields a ToolboxThemeItemBinding, while any other
        // non-null tag throws IllegalArgumentException.
        final int value = DataBinderMapperImpl.layoutIds.get(n);
        if (value > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so this is
            // an error rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (value) {
                // Only the values 1 to 7 are stored in the table, so a lookup through it never
                // selects this branch.
                default: {
                    return null;
                }
                case 7: {
                    // Tags are compared as exact strings, so the _0 suffix must be present.
                    if ("layout/toolbox_weather_ios14_widget_layout_0".equals(tag)) {
                        return new ToolboxWeatherIos14WidgetLayoutBinding(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(androidx.coordinatorlayout.widget.a_2.n(tag, "The tag for toolbox_weather_ios14_widget_layout is invalid. Received: "));
                }
                case 6: {
                    if ("layout/toolbox_wallpaper_layout_0".equals(tag)) {
                        return new ToolboxWallpaperLayoutBinding(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(androidx.coordinatorlayout.widget.a_2.n(tag, "The tag for toolbox_wallpaper_layout is invalid. Received: "));
                }
                case 5: {
                    if ("layout/toolbox_wallpaper_item_0".equals(tag)) {
                        return new ToolboxWallpaperItemBinding(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(androidx.coordinatorlayout.widget.a_2.n(tag, "The tag for toolbox_wallpaper_item is invalid. Received: "));
                }
                case 4: {
                    if ("layout/toolbox_theme_layout_0".equals(tag)) {
                        return new ToolboxThemeLayoutBinding(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(androidx.coordinatorlayout.widget.a_2.n(tag, "The tag for toolbox_theme_layout is invalid. Received: "));
                }
                case 3: {
                    if ("layout/toolbox_theme_item_0".equals(tag)) {
                        return new ToolboxThemeItemBinding(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(androidx.coordinatorlayout.widget.a_2.n(tag, "The tag for toolbox_theme_item is invalid. Received: "));
                }
                case 2: {
                    if ("layout/toolbox_lib_activity_layout_0".equals(tag)) {
                        return new ToolboxLibActivityLayoutBinding(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(androidx.coordinatorlayout.widget.a_2.n(tag, "The tag for toolbox_lib_activity_layout is invalid. Received: "));
                }
                case 1: {
                    if ("layout/toolbox_item_view_0".equals(tag)) {
                        return new ToolboxItemViewBinding(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(androidx.coordinatorlayout.widget.a_2.n(tag, "The tag for toolbox_item_view is invalid. Received: "));
                }
            }
        }
        else {
            // Layout ids this module doesn't own return null so the caller can try the dependency
            // mappers.
            return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View[] array, final int n) {
        // Multi-root overload: it only checks that the first root view of a known layout carries a
        // tag; no binding is built here, so every other case, including a null or empty array,
        // returns null.
        if (array != null && array.length != 0 && DataBinderMapperImpl.layoutIds.get(n) > 0 && array[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(final String s) {
        int intValue;
        // Reverse lookup from a tag-style name to a layout id; null and unregistered names both
        // give 0.
        if (s == null) {
            intValue = 0;
        }
        else {
            final Integer n = (Integer) LayoutIds.ids.get(s);
            if (n == null) {
                return 0;
            }
            intValue = n;
        }
        return intValue;
    }
}
