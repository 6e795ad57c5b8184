package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout wallpaper_select_item_layout: its root alone, as no code reads a view of it. */
public abstract class WallpaperSelectItemLayoutBinding extends RootOnlyBinding {
    protected WallpaperSelectItemLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
