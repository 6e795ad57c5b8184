package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout clock_widget_ios: its root alone, as no code reads a view of it. */
public abstract class ClockWidgetIosBinding extends RootOnlyBinding {
    protected ClockWidgetIosBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
