package com.welrovan.os14.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.os14.launcher.R;

/** Binding of layout lib_clock_widget_layout: the 2x2 clock's light and dark analog faces. */
public abstract class LibClockWidgetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AnalogClock analogClockDark;
    @NonNull
    public final AnalogClock analogClockLight;
    @NonNull
    public final ConstraintLayout analogClockRoot;

    protected LibClockWidgetLayoutBinding(DataBindingComponent component, View root, AnalogClock analogClockDark,
            AnalogClock analogClockLight, ConstraintLayout analogClockRoot) {
        super(component, root, 0);
        this.analogClockDark = analogClockDark;
        this.analogClockLight = analogClockLight;
        this.analogClockRoot = analogClockRoot;
    }

    @NonNull
    public static LibClockWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lib_clock_widget_layout, root, attachToRoot, null);
    }
}
