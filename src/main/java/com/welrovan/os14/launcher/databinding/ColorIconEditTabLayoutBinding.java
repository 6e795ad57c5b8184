package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrovan.os14.launcher.R;

/** The icon editor's sheet: its tabs and the pager of their pages. */
public abstract class ColorIconEditTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    protected ColorIconEditTabLayoutBinding(DataBindingComponent component, View root, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(component, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ColorIconEditTabLayoutBinding bind(@NonNull View view) {
        return (ColorIconEditTabLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.color_icon_edit_tab_layout);
    }
}
