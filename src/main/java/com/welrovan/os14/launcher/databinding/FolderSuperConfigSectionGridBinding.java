package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout folder_super_config_section_grid: its root alone, as no code reads a view of it. */
public abstract class FolderSuperConfigSectionGridBinding extends RootOnlyBinding {
    protected FolderSuperConfigSectionGridBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
