package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of layout activity_setting_choose with no variables: it holds the root. */
public final class ActivitySettingChooseBindingImpl extends ActivitySettingChooseBinding {

    public ActivitySettingChooseBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Clears the mapping tag on the root; setRootTag keeps the binding under its own key.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
