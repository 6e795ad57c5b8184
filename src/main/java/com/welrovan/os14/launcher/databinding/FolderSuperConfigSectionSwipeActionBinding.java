package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout folder_super_config_section_swipe_action: its root alone, as no code reads a view of it. */
public abstract class FolderSuperConfigSectionSwipeActionBinding extends RootOnlyBinding {
    protected FolderSuperConfigSectionSwipeActionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
