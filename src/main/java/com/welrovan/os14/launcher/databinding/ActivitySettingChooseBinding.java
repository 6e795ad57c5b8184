package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_setting_choose: its root alone, as no code reads a view of it. */
public abstract class ActivitySettingChooseBinding extends RootOnlyBinding {
    protected ActivitySettingChooseBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
