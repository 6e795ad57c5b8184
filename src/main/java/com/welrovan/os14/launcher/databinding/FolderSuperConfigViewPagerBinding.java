package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout folder_super_config_view_pager: its root alone, as no code reads a view of it. */
public abstract class FolderSuperConfigViewPagerBinding extends RootOnlyBinding {
    protected FolderSuperConfigViewPagerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
