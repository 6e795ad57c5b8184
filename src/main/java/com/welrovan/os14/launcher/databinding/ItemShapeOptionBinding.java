package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_shape_option: its root alone, as no code reads a view of it. */
public abstract class ItemShapeOptionBinding extends ViewDataBinding {
    protected ItemShapeOptionBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
