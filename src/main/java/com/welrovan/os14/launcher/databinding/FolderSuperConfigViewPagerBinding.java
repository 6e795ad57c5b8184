package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout folder_super_config_view_pager: its root alone, as no code reads a view of it. */
public abstract class FolderSuperConfigViewPagerBinding extends ViewDataBinding {
    protected FolderSuperConfigViewPagerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
