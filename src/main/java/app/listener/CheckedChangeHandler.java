/*
 * Applies a switch toggle to one of two settings screens, chosen by the type fixed at
 * construction: type 0 drives the RGB light screen, and every other value drives the shape
 * settings. The target must be of the class its type expects, or the cast throws
 * ClassCastException.
 */
package app.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.liveeffectlib.rgbLight.RGBLightSettingActivity;

import shape.ShapeSettings;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckedChangeHandler(Object window, int type) {
        this.type = type;
        this.target = window;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.type) {
            case 0:
                RGBLightSettingActivity window = (RGBLightSettingActivity) target;
                window.featureEnabled = isChecked;
                RGBLightController controller = window.lightView.getController();
                // The controller is refreshed only when its flag really changes, so a repeated
                // identical event causes no redraw.
                if (controller.featureEnabled != window.featureEnabled) {
                    controller.featureEnabled = window.featureEnabled;
                    controller.refresh();
                }
                window.featureOptions.setVisibility(window.featureEnabled ? View.VISIBLE : View.GONE);
                break;
            default:
                ShapeSettings window1 = (ShapeSettings) target;
                window1.strokeOption.strokeShape = isChecked;
                ShapeSettings.update(window1);
                break;
        }

    }
}
