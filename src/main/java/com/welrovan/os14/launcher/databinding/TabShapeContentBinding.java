package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout tab_shape_content: its root alone, as no code reads a view of it. */
public abstract class TabShapeContentBinding extends RootOnlyBinding {
    protected TabShapeContentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
