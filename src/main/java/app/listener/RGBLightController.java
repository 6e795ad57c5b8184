package app.listener;

import android.view.View;

/**
 * Switches the RGB edge light on and off and holds the light's speed, width, type and style;
 * refresh() shows the current state.
 */
public final class RGBLightController {
    public final View view;
    public boolean featureEnabled;
    public int speed;
    public int width;
    public int type;
    public int style;

    public RGBLightController(View view, boolean featureEnabled) {
        this.view = view;
        this.featureEnabled = featureEnabled;
    }

    public void refresh() {
        view.invalidate();
    }

    public void setParams(int speed, int width) {
        this.speed = speed;
        this.width = width;
        refresh();
    }

    public void setStyle(int type, int style) {
        this.type = type;
        this.style = style;
        refresh();
    }
}
