package app.dialog;

import android.graphics.drawable.ColorDrawable;

import com.liveeffectlib.colorpicker.OnColorSelectedListener;

import app.listener.ColorSwatchClickListener;

/**
 * The color picker's answer for the swatch that opened it (kind 2, the breathing light's swatches,
 * is the one the app creates): the color goes into the swatch's slot, the swatch and the effect.
 */
public final class ColorResultListener implements OnColorSelectedListener {
    public final Object target;
    public final int kind;

    public ColorResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onColorSelected(int color) {
        ColorSwatchClickListener swatch = (ColorSwatchClickListener) target;
        swatch.colors[swatch.index] = color;
        swatch.swatch.setImageDrawable(new ColorDrawable(color));
        swatch.activity.effectView.getRenderer().setColors(swatch.colors);
    }
}
