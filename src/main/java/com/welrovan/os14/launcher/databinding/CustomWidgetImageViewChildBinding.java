package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout custom_widget_image_view_child: its root alone, as no code reads a view of it. */
public abstract class CustomWidgetImageViewChildBinding extends RootOnlyBinding {
    protected CustomWidgetImageViewChildBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
