package app.listener;

import android.graphics.Color;

import com.android.customization.model.color.ColorPickBottomSheet;
import com.android.customization.model.color.OnColorSelectedListener;

/**
 * Stand-in for the first-commit ListenerHub.kt while the multi-role classes stay out of the
 * build: only kind 3, the colour picker sheet's hue and saturation views. Delete it when
 * ListenerHub.kt builds.
 */
public final class ListenerHub implements OnColorSelectedListener {
    public final int type;
    public Object target;

    public ListenerHub(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onColorSelected(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        ColorPickBottomSheet sheet = (ColorPickBottomSheet) target;
        sheet.colorHubView.pickHue = hsv[0];
        sheet.satView.colorHsv = hsv;
        sheet.colorHubView.invalidate();
        sheet.satView.invalidate();
        if (sheet.optionSelectListener != null) {
            sheet.optionSelectListener.onColorSelected(color);
        }
    }
}
