package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout flip_widget_item_edit_layout: its root alone, as no code reads a view of it. */
public abstract class FlipWidgetItemEditLayoutBinding extends RootOnlyBinding {
    protected FlipWidgetItemEditLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
