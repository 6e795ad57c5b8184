package com.welrovan.os14.launcher.widget;

/** One item of a drop-down list: its id and its label. */
public class SimpleDropDownAdapter$DropDownItem {
    public final int id;
    public final String title;

    public SimpleDropDownAdapter$DropDownItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
