package com.welrovan.os14.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.os14.launcher.R;

/** Binding of layout clock_widget_ios_4x4: four world clocks in two rows. */
public abstract class ClockWidgetIos4x4Binding extends ViewDataBinding {
    @NonNull
    public final ImageView clockHour1;
    @NonNull
    public final ImageView clockHour2;
    @NonNull
    public final ImageView clockHour3;
    @NonNull
    public final ImageView clockHour4;
    @NonNull
    public final ImageView clockMinute1;
    @NonNull
    public final ImageView clockMinute2;
    @NonNull
    public final ImageView clockMinute3;
    @NonNull
    public final ImageView clockMinute4;
    @NonNull
    public final ImageView clockSecond1;
    @NonNull
    public final ImageView clockSecond2;
    @NonNull
    public final ImageView clockSecond3;
    @NonNull
    public final ImageView clockSecond4;

    protected ClockWidgetIos4x4Binding(DataBindingComponent component, View root,
            ImageView clockHour1,
            ImageView clockHour2,
            ImageView clockHour3,
            ImageView clockHour4,
            ImageView clockMinute1,
            ImageView clockMinute2,
            ImageView clockMinute3,
            ImageView clockMinute4,
            ImageView clockSecond1,
            ImageView clockSecond2,
            ImageView clockSecond3,
            ImageView clockSecond4) {
        super(component, root, 0);
        this.clockHour1 = clockHour1;
        this.clockHour2 = clockHour2;
        this.clockHour3 = clockHour3;
        this.clockHour4 = clockHour4;
        this.clockMinute1 = clockMinute1;
        this.clockMinute2 = clockMinute2;
        this.clockMinute3 = clockMinute3;
        this.clockMinute4 = clockMinute4;
        this.clockSecond1 = clockSecond1;
        this.clockSecond2 = clockSecond2;
        this.clockSecond3 = clockSecond3;
        this.clockSecond4 = clockSecond4;
    }

    @NonNull
    public static ClockWidgetIos4x4Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.clock_widget_ios_4x4, root, attachToRoot, null);
    }

    @NonNull
    public static ClockWidgetIos4x4Binding bind(@NonNull View view) {
        return (ClockWidgetIos4x4Binding) ViewDataBinding.bind(null, view, R.layout.clock_widget_ios_4x4);
    }
}
