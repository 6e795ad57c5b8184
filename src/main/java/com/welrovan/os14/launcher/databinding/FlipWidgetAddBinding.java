package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout flip_widget_add: its root alone, as no code reads a view of it. */
public abstract class FlipWidgetAddBinding extends RootOnlyBinding {
    protected FlipWidgetAddBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
