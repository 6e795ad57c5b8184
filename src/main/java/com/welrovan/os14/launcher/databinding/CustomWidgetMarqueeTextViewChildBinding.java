package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout custom_widget_marquee_text_view_child: its root alone, as no code reads a view of it. */
public abstract class CustomWidgetMarqueeTextViewChildBinding extends RootOnlyBinding {
    protected CustomWidgetMarqueeTextViewChildBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
