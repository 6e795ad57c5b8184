package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout download_progress_content_dialog: its root alone, as no code reads a view of it. */
public abstract class DownloadProgressContentDialogBinding extends RootOnlyBinding {
    protected DownloadProgressContentDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
