package com.welrovan.os14.draggablegridviewpager;

/** How many items a page of the draggable grid holds. */
public class PagerHelper {
    public int columns = 4;
    public int rows = 5;

    public int pageSize() {
        return columns * rows;
    }
}
