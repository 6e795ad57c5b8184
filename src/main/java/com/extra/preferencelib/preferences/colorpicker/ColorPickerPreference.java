package com.extra.preferencelib.preferences.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.preference.Preference;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.clicks.SwitchClickListener;

import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette;

/**
 * A colour preference whose dialog offers a palette of preset colours, a hex value and an alpha
 * slider; the chosen colour goes to the change listener and is stored under the key.
 */
public class ColorPickerPreference extends Preference {
    static final int[] PRESETS = {0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0, 0xFFFFFFFF, 0xFF000000};
    public boolean alphaSliderEnabled;
    public boolean hexValueEnabled;
    public boolean presetsEnabled;
    public boolean previewEnabled;
    private int mColor = Color.BLACK;
    AlertDialog mDialog;

    public ColorPickerPreference(Context context) {
        super(context);
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /** Stores and reports the colour when the listener accepts it. */
    public void onColorChanged(int color) {
        if (callChangeListener(color)) {
            mColor = color;
            persistInt(color);
        }
    }

    public void showPickerDialog() {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText hex = new EditText(context);
        hex.setText(String.format("#%08X", mColor));
        if (hexValueEnabled) {
            layout.addView(hex);
        }
        SeekBar alpha = new SeekBar(context);
        alpha.setMax(255);
        alpha.setProgress(Color.alpha(mColor));
        if (alphaSliderEnabled) {
            layout.addView(alpha);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int color;
                    try {
                        color = Color.parseColor(hex.getText().toString().trim());
                    } catch (IllegalArgumentException e) {
                        color = mColor;
                    }
                    onColorChanged(alphaSliderEnabled ? (color & 0x00FFFFFF) | (alpha.getProgress() << 24) : color);
                })
                .setNegativeButton(android.R.string.cancel, null);
        if (presetsEnabled) {
            // A swatch picks its preset; the last one ("more") shows the fields of a colour of one's own.
            ColorPickerPalette palette = new ColorPickerPalette(context, null);
            for (int preset : PRESETS) {
                View swatch = new View(context);
                swatch.setBackgroundColor(preset);
                swatch.setOnClickListener(v -> {
                    onColorChanged(alphaSliderEnabled ? (preset & 0x00FFFFFF) | (alpha.getProgress() << 24) : preset);
                    mDialog.dismiss();
                });
                palette.addView(swatch, new LinearLayout.LayoutParams(0, 96, 1));
            }
            TextView more = new TextView(context);
            more.setText("+");
            more.setGravity(Gravity.CENTER);
            more.setOnClickListener(new SwitchClickListener(palette, 11));
            palette.addView(more, new LinearLayout.LayoutParams(0, 96, 1));
            palette.listener = () -> {
                hex.setVisibility(View.VISIBLE);
                alpha.setVisibility(View.VISIBLE);
            };
            hex.setVisibility(View.GONE);
            alpha.setVisibility(View.GONE);
            layout.addView(palette, 0);
        }
        mDialog = builder.show();
    }
}
