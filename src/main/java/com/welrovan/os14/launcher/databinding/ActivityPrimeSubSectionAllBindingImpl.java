package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout activity_prime_sub_section_all with no variables: it holds the root. */
public final class ActivityPrimeSubSectionAllBindingImpl extends ActivityPrimeSubSectionAllBinding {

    public ActivityPrimeSubSectionAllBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Clears the mapping tag on the root; setRootTag keeps the binding under its own key.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
