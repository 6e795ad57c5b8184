/*
 * Pushes seek bar progress into an RGB light setting: type 0 sets the notch radius, type 1 the
 * border width, and any other type the notch width. Each value is stored both on the activity and
 * on its light view's renderer, and the renderer is then told to update. Touch start and stop do
 * nothing for any type.
 */
package app.listener;

import android.widget.SeekBar;

import com.liveeffectlib.rgbLight.RGBLightSettingActivity;

public final class RgbLevelSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final RGBLightSettingActivity activity;

    public RgbLevelSeekListener(RGBLightSettingActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    private final void onLevelHold(SeekBar seekBar) {
    }

    private final void onLevelRelease(SeekBar seekBar) {
    }

    private final void onLevelSync(SeekBar seekBar) {
    }

    private final void onLevelReset(SeekBar seekBar) {
    }

    private final void onLevelPreview(SeekBar seekBar) {
    }

    private final void onLevelCommit(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                RGBLightSettingActivity rGBLightSettingActivity = this.activity;
                rGBLightSettingActivity.notchRadius = i;
                RGBLightRenderer renderer = rGBLightSettingActivity.lightView.getRenderer();
                // Calls update only when the radius actually changed, so repeated progress values
                // cost no extra update.
                if (renderer.notchRadius != i) {
                    renderer.notchRadius = i;
                    renderer.update();
                    return;
                }
                return;
            case 1:
                RGBLightSettingActivity rGBLightSettingActivity2 = this.activity;
                rGBLightSettingActivity2.borderWidth = i;
                RGBLightRenderer renderer2 = rGBLightSettingActivity2.lightView.getRenderer();
                // Border width is applied and updated on every progress event, even when the value
                // is the same.
                renderer2.borderWidth = i;
                renderer2.update();
                return;
            default:
                // Notch widths of 10 or less are ignored, so the previous width stays in effect on
                // both the activity and the renderer.
                if (i > 10) {
                    RGBLightSettingActivity rGBLightSettingActivity3 = this.activity;
                    rGBLightSettingActivity3.notchWidth = i;
                    RGBLightRenderer renderer3 = rGBLightSettingActivity3.lightView.getRenderer();
                    if (renderer3.notchWidth != i) {
                        renderer3.notchWidth = i;
                        renderer3.update();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
        }
    }
}
