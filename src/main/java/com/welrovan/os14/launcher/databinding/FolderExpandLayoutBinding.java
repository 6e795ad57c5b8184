package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout folder_expand_layout: its root alone, as no code reads a view of it. */
public abstract class FolderExpandLayoutBinding extends RootOnlyBinding {
    protected FolderExpandLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
