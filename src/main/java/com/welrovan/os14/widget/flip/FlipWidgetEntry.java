package com.welrovan.os14.widget.flip;

/** A style row of the flip widget's settings sheet. */
public class FlipWidgetEntry {
    public final FlipWidgetConfigBottomSheet widget;

    public FlipWidgetEntry(FlipWidgetConfigBottomSheet widget) {
        this.widget = widget;
    }
}
