package com.liveeffectlib.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
