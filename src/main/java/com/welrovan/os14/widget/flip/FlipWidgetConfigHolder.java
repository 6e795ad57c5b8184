package com.welrovan.os14.widget.flip;

/** The confirm button's holder in the flip widget's settings sheet. */
public final class FlipWidgetConfigHolder {
    public final FlipWidgetConfigBottomSheet bottomSheet;

    public FlipWidgetConfigHolder(FlipWidgetConfigBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }
}
