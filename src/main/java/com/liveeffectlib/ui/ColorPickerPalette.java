package com.liveeffectlib.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import app.clicks.ClickDispatcher;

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
        // The last swatch opens the custom-colour picker (ClickDispatcher kind 6).
        TextView custom = new TextView(getContext());
        custom.setText("+");
        custom.setGravity(Gravity.CENTER);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(size / 12, 0xFF808080);
        custom.setBackground(ring);
        custom.setOnClickListener(new ClickDispatcher(this, 6));
        LayoutParams customParams = new LayoutParams();
        customParams.width = size;
        customParams.height = size;
        customParams.setMargins(size / 8, size / 8, size / 8, size / 8);
        addView(custom, customParams);
    }
}
