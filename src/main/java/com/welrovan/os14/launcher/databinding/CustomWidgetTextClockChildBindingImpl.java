package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout custom_widget_text_clock_child with no variables: it holds the root. */
public final class CustomWidgetTextClockChildBindingImpl extends CustomWidgetTextClockChildBinding {

    public CustomWidgetTextClockChildBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Clears the mapping tag on the root; setRootTag keeps the binding under its own key.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
