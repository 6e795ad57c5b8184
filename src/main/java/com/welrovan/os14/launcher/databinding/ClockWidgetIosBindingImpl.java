package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout clock_widget_ios with no variables: it holds the root. */
public final class ClockWidgetIosBindingImpl extends ClockWidgetIosBinding {

    public ClockWidgetIosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        super(bindingComponent, root[0]);
        // Only the first root carries the layout's tag; setRootTag links the binding to every root.
        root[0].setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
