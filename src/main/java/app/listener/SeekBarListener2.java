/*
 * Sends seek bar changes to one of four targets, chosen by mode, and target must be of the
 * matching type. Mode 0 sets the breath-light length ratio, mode 1 the RGB light speed, and mode 2
 * the floating control-center button width. Any other mode shows a 0-255 brightness value as a
 * percentage on two panel sliders. Only that last mode acts on release, sending the final
 * percentage through FeedbackSender.
 */
package app.listener;

import android.view.WindowManager;
import android.widget.SeekBar;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.liveeffectlib.rgbLight.BreathLightSettingActivity;
import com.liveeffectlib.rgbLight.RGBLightSettingActivity;

import services.ControlCenterService;

import settings.ControlCenterButtonSetting;

import app.feedback.FeedbackSender;
import permission.OverlayPermissionChecker;

public final class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Object target;

    public SeekBarListener2(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                // Values of 10 or less are ignored, so the ratio stays above 0.1; progress 50
                // gives 0.5.
                if (progress <= 10) {
                    return;
                }
                BreathLightSettingActivity breathLightSettingActivity = (BreathLightSettingActivity) obj;
                breathLightSettingActivity.lengthRatio = progress / 100.0f;
                if (breathLightSettingActivity.effectView.getBreathLight() == null) {
                    return;
                }
                BreathLightEffect effect = breathLightSettingActivity.effectView.getBreathLight();
                float ratio = breathLightSettingActivity.lengthRatio;
                effect.getClass();
                effect.lengthRatio = Math.max(0.1f, Math.min(1.0f, ratio));
                return;
            case 1:
                RGBLightSettingActivity rgbLightSettingActivity = (RGBLightSettingActivity) obj;
                rgbLightSettingActivity.speed = progress;
                RGBLightController controller = rgbLightSettingActivity.lightView.getController();
                // Refreshes the light only when the speed actually changes.
                if (controller.speed != progress) {
                    controller.speed = progress;
                    controller.refresh();
                    return;
                }
                return;
            case 2:
                ControlCenterButtonSetting controlCenterButtonSetting = (ControlCenterButtonSetting) obj;
                // Saved synchronously first, so the width setting is kept even when no floating
                // button exists.
                controlCenterButtonSetting.getSharedPreferences("pref_control_center_prefernce", 0).edit().putInt("pref_control_center_button_width_progress", progress).commit();
                ControlCenterService controlCenterService = controlCenterButtonSetting.service;
                if (controlCenterService == null || controlCenterService.floatingButton == null) {
                    return;
                }
                WindowManager windowManager = (WindowManager) controlCenterButtonSetting.getApplicationContext().getSystemService("window");
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) controlCenterButtonSetting.service.floatingButton.getLayoutParams();
                int state = ControlCenterButtonSetting.state;
                // the button grows from 25dp by up to a third at full progress
                layoutParams.width = (int) (((progress / 100.0f / 3.0f) + 1.0f) * OverlayPermissionChecker.dpToPx(25, controlCenterButtonSetting.getResources().getDisplayMetrics()));
                try {
                    // updateViewLayout throws if the button is not attached to the window manager;
                    // the error is printed and ignored.
                    windowManager.updateViewLayout(controlCenterButtonSetting.service.floatingButton, layoutParams);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        
            default:
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) obj;
                // Integer percentage: 128 gives 12800/255, which is 50.
                controlCenterPanel.brightnessBar.setProgress((progress * 100) / 255);
                controlCenterPanel.brightnessSlider.setProgress((progress * 100) / 255);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No mode needs work when a drag starts.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            default:
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                // On release the final progress is converted in the same way and applied as the
                // system brightness percentage.
                FeedbackSender.setBrightness(((ControlCenterPanel) this.target).context, (seekBar.getProgress() * 100) / 255);
        }
    }
}
