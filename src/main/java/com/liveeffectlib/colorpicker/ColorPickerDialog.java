package com.liveeffectlib.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.welrovan.os14.launcher.R;

/**
 * Picks a color: a hue bar, an optional alpha bar and an optional hex field, starting from the
 * given color. OK hands the color to listener.
 */
public class ColorPickerDialog extends Dialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public OnColorSelectedListener listener;
    public int color;
    private final float[] hsv = new float[3];
    private final SeekBar hueBar;
    private final SeekBar alphaBar;
    private final EditText hexText;
    private final View preview;

    public ColorPickerDialog(Context context, int color) {
        super(context);
        this.color = color;
        setContentView(R.layout.color_picker_dialog);
        hueBar = findViewById(R.id.color_picker_hue);
        alphaBar = findViewById(R.id.color_picker_alpha);
        hexText = findViewById(R.id.color_picker_hex);
        preview = findViewById(R.id.color_picker_preview);
        Color.colorToHSV(color, hsv);
        hueBar.setProgress((int) hsv[0]);
        alphaBar.setProgress(Color.alpha(color));
        hueBar.setOnSeekBarChangeListener(this);
        alphaBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.color_picker_ok).setOnClickListener(this);
        showColor();
    }

    public void setAlphaSliderVisible(boolean visible) {
        alphaBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setHexValueEnabled(boolean enabled) {
        hexText.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void showColor() {
        preview.setBackgroundColor(color);
        hexText.setText(String.format("#%08X", color));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            hsv[0] = hueBar.getProgress();
            color = Color.HSVToColor(alphaBar.getProgress(), hsv);
            showColor();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /** A typed hex value wins over the bars; one that does not parse is ignored. */
    @Override
    public void onClick(View view) {
        if (hexText.getVisibility() == View.VISIBLE) {
            try {
                color = Color.parseColor(hexText.getText().toString().trim());
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (listener != null) {
            listener.onColorSelected(color);
        }
        dismiss();
    }
}
