package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout folder_super_config_main_layout: its root alone, as no code reads a view of it. */
public abstract class FolderSuperConfigMainLayoutBinding extends RootOnlyBinding {
    protected FolderSuperConfigMainLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
