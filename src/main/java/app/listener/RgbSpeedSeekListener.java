/*
 * Maps seek bar progress to RGB light shape values: type 0 sets radiusTop and any other type the
 * notch height. Each value is stored on the activity, copied to the light view's renderer, and
 * followed by an update. Tracking start and stop do nothing.
 */
package app.listener;

import android.widget.SeekBar;

import com.liveeffectlib.rgbLight.RGBLightSettingActivity;

public final class RgbSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final RGBLightSettingActivity activity;

    public RgbSpeedSeekListener(RGBLightSettingActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    private final void onSpeedSync(SeekBar seekBar) {
    }

    private final void onSpeedReset(SeekBar seekBar) {
    }

    private final void onSpeedPreview(SeekBar seekBar) {
    }

    private final void onSpeedCommit(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                RGBLightSettingActivity rGBLightSettingActivity = this.activity;
                rGBLightSettingActivity.radiusTop = i;
                RGBLightRenderer renderer = rGBLightSettingActivity.lightView.getRenderer();
                // radiusTop triggers an update on every progress event, whether or not it changed.
                renderer.radiusTop = i;
                renderer.update();
                return;
            default:
                // Heights of 10 or less are dropped, keeping the last accepted height; the
                // renderer updates only when the new height differs from its own.
                if (i > 10) {
                    RGBLightSettingActivity rGBLightSettingActivity2 = this.activity;
                    rGBLightSettingActivity2.notchHeight = i;
                    RGBLightRenderer renderer2 = rGBLightSettingActivity2.lightView.getRenderer();
                    if (renderer2.notchHeight != i) {
                        renderer2.notchHeight = i;
                        renderer2.update();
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
