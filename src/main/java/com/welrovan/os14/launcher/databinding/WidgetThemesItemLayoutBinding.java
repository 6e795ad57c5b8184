package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout widget_themes_item_layout: its root alone, as no code reads a view of it. */
public abstract class WidgetThemesItemLayoutBinding extends RootOnlyBinding {
    protected WidgetThemesItemLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
