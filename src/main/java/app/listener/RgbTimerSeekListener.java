/*
 * Maps seek bar progress to the RGB light's bottom radius (type 0) or to its speed value (other
 * types). Each value is stored on the activity and handed to the light view's renderer. Touch
 * tracking start and stop do nothing.
 */
package app.listener;

import android.widget.SeekBar;

import com.liveeffectlib.rgbLight.RGBLightSettingActivity;

public final class RgbTimerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final RGBLightSettingActivity activity;

    public RgbTimerSeekListener(RGBLightSettingActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    private final void onProgressSync(SeekBar seekBar) {
    }

    private final void onProgressReset(SeekBar seekBar) {
    }

    private final void onProgressPreview(SeekBar seekBar) {
    }

    private final void onProgressCommit(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                RGBLightSettingActivity rGBLightSettingActivity = this.activity;
                rGBLightSettingActivity.radiusBottom = i;
                RGBLightRenderer renderer = rGBLightSettingActivity.lightView.getRenderer();
                // The renderer is updated only when the radius changes.
                if (renderer.radiusBottom != i) {
                    renderer.radiusBottom = i;
                    renderer.update();
                    return;
                }
                return;
            default:
                // Progress 0 sets speed 0 directly, 1 to 90 use the formula below, and anything
                // above 90 leaves the speed as it was. Example: progress 50 gives (100 - 50) * 100
                // = 5000 for setSpeed, so higher progress yields a smaller number.
                if (i != 0) {
                    if (i <= 90) {
                        RGBLightSettingActivity rGBLightSettingActivity2 = this.activity;
                        // progress 1..90 maps to 9900..1000
                        rGBLightSettingActivity2.speed = (100 - i) * 100;
                        rGBLightSettingActivity2.lightView.getRenderer().setSpeed(rGBLightSettingActivity2.speed);
                        return;
                    }
                    return;
                }
                RGBLightSettingActivity rGBLightSettingActivity3 = this.activity;
                rGBLightSettingActivity3.speed = 0;
                rGBLightSettingActivity3.lightView.getRenderer().setSpeed(rGBLightSettingActivity3.speed);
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
