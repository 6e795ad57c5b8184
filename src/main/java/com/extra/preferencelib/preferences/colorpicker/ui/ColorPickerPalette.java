package com.extra.preferencelib.preferences.colorpicker.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A colour preference's palette; its "more" swatch calls the listener (SwitchClickListener kind 11). */
public class ColorPickerPalette extends LinearLayout {
    public OnPaletteClickListener listener;

    public interface OnPaletteClickListener {
        void onPaletteClick();
    }

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
