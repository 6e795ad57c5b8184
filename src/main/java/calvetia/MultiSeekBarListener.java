package calvetia;

import android.media.AudioManager;
import android.os.Build;
import android.widget.SeekBar;

import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService;
import com.welrovan.os14.switchwidget.util.AlarmsSeekBar;
import com.liveeffectlib.LiveEffectSettingActivity;

import app.iconedit.IconEditBottomSheet;
import app.iconedit.SeekBarListener;

import notification.toolbar.view.HeaderViewHolder;

/**
 * Seek bar listener whose behaviour and target cast depend on kind. The target must be of the
 * class expected by that kind, or the cast throws ClassCastException.
 */
public final class MultiSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final int kind;
   public final  Object target;

    public MultiSeekBarListener(Object target, int kind) {
       this.kind = kind;
       this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                AlarmsSeekBar alarmsSeekBar = (AlarmsSeekBar) (this.target);
                // Stream 4 is AudioManager.STREAM_ALARM. The volume is read back so the bar shows
                // the level actually applied.
                alarmsSeekBar.audioManager.setStreamVolume(4, progress, 0);
                alarmsSeekBar.seekBar.setProgress(alarmsSeekBar.audioManager.getStreamVolume(4));
                return;
            case 1:
                // Progress of 10 or less is ignored, and the effect keeps its last param.
                if (progress > 10) {
                    LiveEffectSettingActivity liveEffectSettingActivity = (LiveEffectSettingActivity) (this.target);
                    liveEffectSettingActivity.effectParam = progress;
                    liveEffectSettingActivity.liveEffectView.getController().param = liveEffectSettingActivity.effectParam;
                    return;
                }
                return;
            case 2:
                // Maps the bar to -1..1 around its middle.
                float max = (((float) progress) - (((float) seekBar.getMax()) / 2.0f)) / ((float) (seekBar.getMax() / 2));
                IconEditBottomSheet iconEditBottomSheet = (IconEditBottomSheet) (this.target);
                SeekBarListener seekBarListener = iconEditBottomSheet.sliderListener;
                if (seekBarListener != null) {
                    seekBarListener.onSecondaryProgress(max);
                    iconEditBottomSheet.binding.secondaryProgressText.setText("" + ((int) (max * 20.0f)));
                    return;
                }
                return;
            default:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) (this.target);
                // Only user drags change volume. Programmatic progress updates are ignored.
                if (fromUser) {
                    try {
                        if (Build.VERSION.SDK_INT >= 21) {
                            // A null service throws here. The catch below prints it, and no volume
                            // is set.
                            ShowBadgeListenerService.myService.getClass();
                            if (ShowBadgeListenerService.getMediaController() != null) {
                                // When a media controller exists, only key 24 is sent and the
                                // stream volume is left alone.
                                ShowBadgeListenerService.myService.sendMusicKeyEvent(24);
                                return;
                            }
                        }
                        AudioManager audioManager = (AudioManager) headerViewHolder.controller.context.getSystemService("audio");
                        if (audioManager != null) {
                            // Stream 3 is AudioManager.STREAM_MUSIC.
                            audioManager.setStreamVolume(3, headerViewHolder.volumeSeekBar.getProgress(), 0);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            default:
                return;
        }
    }
}
