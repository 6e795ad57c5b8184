package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrovan.os14.launcher.R;

/** The icon editor's sheet: its tabs and the pager of their pages. */
public final class ColorIconEditTabLayoutBinding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    private ColorIconEditTabLayoutBinding(@NonNull View root) {
        this.root = root;
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ColorIconEditTabLayoutBinding bind(@NonNull View view) {
        return new ColorIconEditTabLayoutBinding(view);
    }
}
