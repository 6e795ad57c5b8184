package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout custom_widget_shape_image_view_child with no variables: it holds the root. */
public final class CustomWidgetShapeImageViewChildBindingImpl extends CustomWidgetShapeImageViewChildBinding {

    public CustomWidgetShapeImageViewChildBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Clears the mapping tag on the root; setRootTag keeps the binding under its own key.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
