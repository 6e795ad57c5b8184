package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout folder_super_config_section_background: its root alone, as no code reads a view of it. */
public abstract class FolderSuperConfigSectionBackgroundBinding extends RootOnlyBinding {
    protected FolderSuperConfigSectionBackgroundBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
