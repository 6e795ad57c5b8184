package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout item_shape_option: its root alone, as no code reads a view of it. */
public abstract class ItemShapeOptionBinding extends RootOnlyBinding {
    protected ItemShapeOptionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
