package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout custom_widget_image_view_child: its root alone, as no code reads a view of it. */
public abstract class CustomWidgetImageViewChildBinding extends ViewDataBinding {
    protected CustomWidgetImageViewChildBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
