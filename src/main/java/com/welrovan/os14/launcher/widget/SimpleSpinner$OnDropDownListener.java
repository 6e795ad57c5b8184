package com.welrovan.os14.launcher.widget;

/** Told which item of a SimpleSpinner's list was tapped. */
public interface SimpleSpinner$OnDropDownListener {
    void onDropDownItemClick(SimpleDropDownAdapter$DropDownItem item);
}
