package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout clock_free_style_text_clock_layout: its root alone, as no code reads a view of it. */
public abstract class ClockFreeStyleTextClockLayoutBinding extends RootOnlyBinding {
    protected ClockFreeStyleTextClockLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
