package com.welrovan.os14.slidingmenu;

/**
 * Told when the sliding menu has opened.
 */
public interface OnOpenListener {
    void onOpened();
}
