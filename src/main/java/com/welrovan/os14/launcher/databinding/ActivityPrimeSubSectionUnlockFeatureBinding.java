package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_prime_sub_section_unlock_feature: its root alone, as no code reads a view of it. */
public abstract class ActivityPrimeSubSectionUnlockFeatureBinding extends RootOnlyBinding {
    protected ActivityPrimeSubSectionUnlockFeatureBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
