package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.os14.launcher.R;

/**
 * The launcher module's layouts whose bindings build so far. The module's own
 * DataBinderMapperImpl takes its place once all of its bindings compile.
 */
public final class BuiltBindingsMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.prime_guide_activity && "layout/prime_guide_activity_0".equals(tag)) {
            return new PrimeGuideActivityBindingImpl(view, component);
        }
        if (layoutId == R.layout.prime_guide_dialog_layout && "layout/prime_guide_dialog_layout_0".equals(tag)) {
            return new PrimeGuideDialogLayoutBindingImpl(view, component);
        }
        if (layoutId == R.layout.lib_clock_widget_layout && "layout/lib_clock_widget_layout_0".equals(tag)) {
            return new LibClockWidgetLayoutBindingImpl(view, component);
        }
        if (layoutId == R.layout.clock_widget_ios_4x2 && "layout/clock_widget_ios_4x2_0".equals(tag)) {
            return new ClockWidgetIos4x2BindingImpl(view, component);
        }
        if (layoutId == R.layout.clock_widget_ios_4x4 && "layout/clock_widget_ios_4x4_0".equals(tag)) {
            return new ClockWidgetIos4x4BindingImpl(view, component);
        }
        if (layoutId == R.layout.tab_color_content && "layout/tab_color_content_0".equals(tag)) {
            return new TabColorContentBindingImpl(view, component);
        }
        if (layoutId == R.layout.tab_decoration_content && "layout/tab_decoration_content_0".equals(tag)) {
            return new TabDecorationContentBindingImpl(view, component);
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
            case "layout/prime_guide_activity_0":
                return R.layout.prime_guide_activity;
            case "layout/prime_guide_dialog_layout_0":
                return R.layout.prime_guide_dialog_layout;
            case "layout/lib_clock_widget_layout_0":
                return R.layout.lib_clock_widget_layout;
            case "layout/clock_widget_ios_4x2_0":
                return R.layout.clock_widget_ios_4x2;
            case "layout/clock_widget_ios_4x4_0":
                return R.layout.clock_widget_ios_4x4;
            case "layout/tab_color_content_0":
                return R.layout.tab_color_content;
            case "layout/tab_decoration_content_0":
                return R.layout.tab_decoration_content;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
