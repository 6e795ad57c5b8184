package com.liveeffectlib.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welrovan.os14.launcher.R;

import colorhost.ColorSwatchDrawable;

/**
 * The custom-colour dialog's content: the picker, a preview swatch and the hex input; editing one
 * updates the others, and selectedColor is the colour shown.
 */
public class ColorPickerLayout extends LinearLayout implements ColorPickerView.OnColorChangedListener, TextWatcher {
    public ColorPickerView pickerView;
    public EditText hexInput;
    public boolean hexInputVisible = true;
    public ColorSwatchDrawable previewDrawable;
    public int selectedColor;
    private boolean updatingText;

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pickerView = findViewById(R.id.color_picker_view);
        pickerView.listener = this;
        hexInput = findViewById(R.id.color_hex_input);
        hexInput.addTextChangedListener(this);
        previewDrawable = new ColorSwatchDrawable(selectedColor);
        View preview = findViewById(R.id.color_preview);
        preview.setBackground(previewDrawable);
    }

    /** Shows the colour as "#AARRGGBB" with alpha, "#RRGGBB" without. */
    public void updateHexInput(int color) {
        updatingText = true;
        hexInput.setText(pickerView.alphaEnabled ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF));
        updatingText = false;
    }

    @Override
    public void onColorChanged(int color) {
        selectedColor = color;
        previewDrawable.color = color;
        previewDrawable.paint.setColor(color);
        previewDrawable.invalidateSelf();
        if (hexInputVisible) {
            updateHexInput(color);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (updatingText) {
            return;
        }
        try {
            int color = Color.parseColor(text.toString());
            pickerView.setColor(pickerView.alphaEnabled ? color : color | 0xFF000000, false);
            selectedColor = pickerView.getColor();
            previewDrawable.color = selectedColor;
            previewDrawable.paint.setColor(selectedColor);
            previewDrawable.invalidateSelf();
        } catch (IllegalArgumentException e) {
            // not a whole colour yet
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
