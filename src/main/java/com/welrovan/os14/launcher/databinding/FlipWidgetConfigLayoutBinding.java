package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout flip_widget_config_layout: its root alone, as no code reads a view of it. */
public abstract class FlipWidgetConfigLayoutBinding extends RootOnlyBinding {
    protected FlipWidgetConfigLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
