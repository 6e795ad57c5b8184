package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout custom_text_clock_layout: its root alone, as no code reads a view of it. */
public abstract class CustomTextClockLayoutBinding extends ViewDataBinding {
    protected CustomTextClockLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
