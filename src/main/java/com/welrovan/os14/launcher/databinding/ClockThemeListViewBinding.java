package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout clock_theme_list_view: its root alone, as no code reads a view of it. */
public abstract class ClockThemeListViewBinding extends RootOnlyBinding {
    protected ClockThemeListViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
