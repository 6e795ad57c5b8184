package com.android.customization.model.color;

/**
 * Receives a colour picked on the colour picker sheet.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
