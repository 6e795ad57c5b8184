package com.liveeffectlib.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import colorpicker.ColorPickerHost;

/** The swatches of a colour dialog; a tap on one hands its colour to the host. */
public class ColorPickerPalette extends GridLayout {
    public ColorPickerHost host;

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows one swatch per colour; the selected one has a ring. */
    public void setColors(int selectedColor, int[] colors) {
        removeAllViews();
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int color : colors) {
            View swatch = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(color);
            if (color == selectedColor) {
                shape.setStroke(size / 12, 0xFF808080);
            }
            swatch.setBackground(shape);
            swatch.setOnClickListener(v -> {
                if (host != null) {
                    host.onColorSelected(color);
                }
            });
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            addView(swatch, params);
        }
    }
}
