/*
 * Opens a color picker for one entry of the breath-light settings' color array. onClick uses
 * colors[index] as the starting color and shows a ColorPickerDialog with no alpha slider and no
 * hex entry. The chosen color comes back through ColorResultListener with code 2, which is handed
 * this listener.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;

import com.liveeffectlib.colorpicker.ColorPickerDialog;
import com.liveeffectlib.rgbLight.BreathLightSettingActivity;

import app.dialog.ColorResultListener;

public final class ColorSwatchClickListener implements View.OnClickListener {
    public final BreathLightSettingActivity activity;
    /**
     * The caller's array, held by reference; index must lie within it.
     */
    public final int[] colors;
    public final int index;
    public final ImageView swatch;

    public ColorSwatchClickListener(BreathLightSettingActivity breathLightSettingActivity, int[] colors, int index, ImageView imageView) {
        this.activity = breathLightSettingActivity;
        this.colors = colors;
        this.index = index;
        this.swatch = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int color = this.colors[this.index];
        BreathLightSettingActivity breathLightSettingActivity = this.activity;
        ColorPickerDialog dialog = new ColorPickerDialog(breathLightSettingActivity, color);
        dialog.listener = new ColorResultListener(this, 2);
        dialog.setAlphaSliderVisible(false);
        dialog.setHexValueEnabled(false);
        dialog.show();
    }
}
