package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout theme_icon_shape_layout: its root alone, as no code reads a view of it. */
public abstract class ThemeIconShapeLayoutBinding extends RootOnlyBinding {
    protected ThemeIconShapeLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
