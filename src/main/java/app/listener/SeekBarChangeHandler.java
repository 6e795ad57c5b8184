/*
 * Routes seek bar events from several unrelated screens through one listener, using the type fixed
 * at construction to choose the target's class and the setting moved: 0 RGB light speed, 1
 * floating button position, 2 ring volume, 3 live effect scale, 4 an icon edit percentage, any
 * other value parallax sensitivity. Progress changes apply values at once; touch start only checks
 * Do Not Disturb access for the ring bar; touch end only saves and broadcasts the parallax value.
 */
package app.listener;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import com.welrovan.os14.switchwidget.util.RingtoneSeekBar;
import com.liveeffectlib.LiveEffectSettingActivity;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.rgbLight.RGBLightSettingActivity;
import com.liveeffectlib.views.LiveEffectGLSurfaceView;

import java.util.ArrayList;

import app.iconedit.IconEditBottomSheet;

import liveeffect.LiveEffectRenderer;
import liveeffect.RenderEffect;
import liveeffect.RenderItem;

import storage.ThemeStorage;

import permission.OverlayPermissionChecker;

import services.ControlCenterService;

import settings.ControlCenterButtonSetting;

import wallpaper.WallpaperEffect;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    /**
     * Must match the target's class for every case reached, or the first event throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public SeekBarChangeHandler(Object window, int type) {
        this.type = type;
        this.target = window;

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0:
                // Progress 0 to 5 is ignored and the previous speed kept, so speed never falls
                // below 6 through this bar; width is passed unchanged.
                if (progress > 5) {
                    RGBLightSettingActivity window = (RGBLightSettingActivity) target;

                    window.speed = progress;
                    window.lightView.getController().setParams(window.speed, window.width);
                }
                break;
            case 1:
                ControlCenterButtonSetting window = (ControlCenterButtonSetting) target;


                // The raw percentage is committed synchronously on each change, so it is saved
                // even when no service is running.
                SharedPreferences sharedPreferences = window.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE);
                sharedPreferences.edit().putInt("pref_control_center_button_y_progress", progress).commit();

                ControlCenterService controlCenterService = window.service;
                // Only a running service with a floating button is moved; otherwise just the saved
                // value changes.
                if (controlCenterService!= null && controlCenterService.floatingButton != null) {
                    WindowManager mWindowManager = (WindowManager) window.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    mWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    // With a 2000 px screen, a 150 px button and a 50 px status bar, 1800 px are
                    // free, so progress 25 gives y = 1800 * 25 / 100 = 450; multiplying before
                    // dividing keeps integer precision.
                    android.view.WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.service.floatingButton.getLayoutParams();
                    // Place the floating button at the chosen percentage of the free screen height
                    params.y = (displayMetrics.heightPixels - params.height - OverlayPermissionChecker.getStatusBarHeight(window)) * progress / 100;
                    // Any exception from updateViewLayout is printed and the drag goes on.
                    try {
                        mWindowManager.updateViewLayout(window.service.floatingButton, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                RingtoneSeekBar window1 = (RingtoneSeekBar) target;
                NotificationManager mNotificationManager = (NotificationManager) window1.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // Android N (7.0) check
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                        || mNotificationManager.isNotificationPolicyAccessGranted()) {
                    // Runs only below N or with policy access; without it nothing changes here,
                    // and touch start has already opened the access settings.
                    window1.audioManager.setStreamVolume(AudioManager.STREAM_RING, progress, 0);
                    // Reading the volume back moves the bar to the level the stream reports after
                    // the set.
                    int currentRingingVol = window1.audioManager.getStreamVolume(AudioManager.STREAM_RING);
                    window1.seekBar.setProgress(currentRingingVol);

                    int ringerMode = window1.audioManager.getRingerMode();
                    // Vibrate and silent modes show a notice; the single static toast is reused by
                    // replacing its text and duration, so fast drags update one toast instead of
                    // queuing many.
                    if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                        if (RingtoneSeekBar.toast != null) {
                            RingtoneSeekBar.toast.setText("You are currently in vibration mode.");
                            RingtoneSeekBar.toast.setDuration(Toast.LENGTH_SHORT);
                        } else
                            RingtoneSeekBar.toast = Toast.makeText(window1.getContext(), "You are currently in vibration mode.", Toast.LENGTH_SHORT);
                        RingtoneSeekBar.toast.show();
                    } else if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                        if (RingtoneSeekBar.toast != null) {
                            RingtoneSeekBar.toast.setText("You are currently in silent mode.");
                            RingtoneSeekBar.toast.setDuration(Toast.LENGTH_SHORT);
                        } else
                            RingtoneSeekBar.toast = Toast.makeText(window1.getContext(), "You are currently in silent mode.", Toast.LENGTH_SHORT);
                        RingtoneSeekBar.toast.show();
                    }
                }
                break;
            case 3:
                // Values up to 10 are ignored; above that progress is divided by 100, so 50 gives
                // 0.5, and the clamp keeps the controller scale within 0.1 to 1.0.
                if (progress > 10) {
                    LiveEffectSettingActivity window2 = (LiveEffectSettingActivity) target;
                    window2.effectScale = (float) progress / 100f;
                    LiveEffectController controller = window2.liveEffectView.getController();
                    controller.scale = Math.max(0.1f, Math.min(1.0f, window2.effectScale));
                }
                break;
            case 4:
                // The slider is offset by 80, so progress 0 gives 0.8 and "80%", and progress 20
                // gives 1.0 and "100%"; with no slider listener neither updates.
                int mProgressL2 = progress + 80;
                float i = mProgressL2 / 100f;
                IconEditBottomSheet window3 = (IconEditBottomSheet) target;
                if (window3.sliderListener != null) {
                    window3.sliderListener.onStart2(i);
                    window3.binding.percentText.setText((int) (i * 100f) + "%");
                }
                break;
            default:
                // Progress 35 gives 0.35, copied to the activity, the surface view and, when a
                // renderer exists, the renderer and its first wallpaper effect.
                float sensitivityX = progress * 1.0f / 100;
                PreviewActivity window4 = (PreviewActivity) target;
                // The activity copy is the one onStopTrackingTouch later saves.
                window4.parallaxSensitivityX = sensitivityX;
                LiveEffectGLSurfaceView surfaceView = window4.liveEffectView;
                surfaceView.parallaxSensitivityX = sensitivityX;
                LiveEffectRenderer effectRenderer = surfaceView.renderer;
                if (effectRenderer != null) {
                    effectRenderer.parallaxSensitivityX = sensitivityX;
                    ArrayList<RenderItem> items = effectRenderer.items;
                    WallpaperEffect wallpaperEffect = null;
                    if (items != null) {
                        // Find the first item whose effect is a wallpaper effect
                        for (RenderItem item : items) {
                            RenderEffect effect = item.effect;
                            if (effect instanceof WallpaperEffect) {
                                wallpaperEffect = (WallpaperEffect) effect;
                            } else {
                                wallpaperEffect = null;
                            }
                            if (wallpaperEffect != null) {
                                break;
                            }
                        }
                    }
                    if (wallpaperEffect != null) {
                        wallpaperEffect.sensitivityX = sensitivityX;
                    }
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Only the ring volume bar reacts at touch start.
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                RingtoneSeekBar window1 = (RingtoneSeekBar) target;
                NotificationManager mNotificationManager = (NotificationManager) window1.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // Android N (7.0) check
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        && !mNotificationManager.isNotificationPolicyAccessGranted()) {
                    // NEW_TASK: the bar may sit in the control center, which a service shows.
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Sends the user to Do Not Disturb access settings before any change, since
                    // onProgressChanged skips the volume set on N and later without that access.
                    window1.getContext().startActivity(intent);
                    Toast.makeText(window1.getContext(), "Please allow Do Not Disturb Access permission for this Launcher!", Toast.LENGTH_LONG).show();
                }
                break;
            default:
        }


    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the parallax type persists at touch end, so its value is written once per drag
        // rather than on each progress step.
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            default:
                PreviewActivity activity = (PreviewActivity) target;
                float sensitivityX = activity.parallaxSensitivityX;
                // Saves the latest value with apply, which writes asynchronously, then announces
                // the change.
                ThemeStorage.getPrefs(activity).edit().putFloat("parallax_wallpaper_sensitivity_x", sensitivityX).apply();
                Intent intent = new Intent();
                intent.setAction("action_parallax_sensitivity_change");
                // setPackage limits the broadcast to receivers in this app's own package.
                intent.setPackage(activity.getPackageName());
                activity.sendBroadcast(intent);
        }

    }
}
