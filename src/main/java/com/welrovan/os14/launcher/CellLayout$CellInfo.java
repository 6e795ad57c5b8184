package com.welrovan.os14.launcher;

import android.view.View;

/** The cell that a long press hit, with the view in it. */
public final class CellLayout$CellInfo {
    public final View cell;
    public final ItemInfo info;

    public CellLayout$CellInfo(View cell, ItemInfo info) {
        this.cell = cell;
        this.info = info;
    }
}
