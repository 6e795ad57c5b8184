package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout flip_widget_add: its root alone, as no code reads a view of it. */
public abstract class FlipWidgetAddBinding extends ViewDataBinding {
    protected FlipWidgetAddBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
