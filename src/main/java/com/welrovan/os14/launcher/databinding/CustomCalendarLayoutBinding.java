package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout custom_calendar_layout: its root alone, as no code reads a view of it. */
public abstract class CustomCalendarLayoutBinding extends RootOnlyBinding {
    protected CustomCalendarLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
