package com.welrovan.os14.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.os14.launcher.R;

/** Binding of layout clock_widget_ios_4x2: four clock faces in a row. */
public abstract class ClockWidgetIos4x2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView clockDial1;
    @NonNull
    public final ImageView clockDial2;
    @NonNull
    public final ImageView clockDial3;
    @NonNull
    public final ImageView clockDial4;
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
    @NonNull
    public final FrameLayout iosClockContainer1;
    @NonNull
    public final FrameLayout iosClockContainer2;
    @NonNull
    public final FrameLayout iosClockContainer3;
    @NonNull
    public final FrameLayout iosClockContainer4;
    @NonNull
    public final LinearLayout iosClockParent;

    protected ClockWidgetIos4x2Binding(DataBindingComponent component, View root,
            ImageView clockDial1,
            ImageView clockDial2,
            ImageView clockDial3,
            ImageView clockDial4,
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
            ImageView clockSecond4,
            FrameLayout iosClockContainer1,
            FrameLayout iosClockContainer2,
            FrameLayout iosClockContainer3,
            FrameLayout iosClockContainer4,
            LinearLayout iosClockParent) {
        super(component, root, 0);
        this.clockDial1 = clockDial1;
        this.clockDial2 = clockDial2;
        this.clockDial3 = clockDial3;
        this.clockDial4 = clockDial4;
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
        this.iosClockContainer1 = iosClockContainer1;
        this.iosClockContainer2 = iosClockContainer2;
        this.iosClockContainer3 = iosClockContainer3;
        this.iosClockContainer4 = iosClockContainer4;
        this.iosClockParent = iosClockParent;
    }

    @NonNull
    public static ClockWidgetIos4x2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.clock_widget_ios_4x2, root, attachToRoot, null);
    }

    @NonNull
    public static ClockWidgetIos4x2Binding bind(@NonNull View view) {
        return (ClockWidgetIos4x2Binding) ViewDataBinding.bind(null, view, R.layout.clock_widget_ios_4x2);
    }
}
