package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout item_decoration_option: its root alone, as no code reads a view of it. */
public abstract class ItemDecorationOptionBinding extends RootOnlyBinding {
    protected ItemDecorationOptionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
