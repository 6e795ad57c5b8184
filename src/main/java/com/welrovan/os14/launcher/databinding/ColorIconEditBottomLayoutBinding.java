package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout color_icon_edit_bottom_layout: its root alone, as no code reads a view of it. */
public abstract class ColorIconEditBottomLayoutBinding extends RootOnlyBinding {
    protected ColorIconEditBottomLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
