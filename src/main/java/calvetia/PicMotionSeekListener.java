package calvetia;

import android.widget.SeekBar;

import com.welrovan.os14.switchwidget.util.MediaSeekBar;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.liveeffectlib.views.PlayView;

import app.iconedit.IconEditBottomSheet;
import app.iconedit.SeekBarListener;

import picmotion.PicMotionViews;

import storage.ThemeStorage;

import motion.MotionClock;

/**
 * Seek bar listener whose behaviour and target cast depend on kind.
 */
public final class PicMotionSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final  Object target;

    public PicMotionSeekListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                MediaSeekBar mediaSeekBar = (MediaSeekBar) (this.target);
                // Stream 3 is STREAM_MUSIC. The volume is read back so the bar shows the level
                // actually applied.
                mediaSeekBar.audioManager.setStreamVolume(3, progress, 0);
                mediaSeekBar.seekBar.setProgress(mediaSeekBar.audioManager.getStreamVolume(3));
                return;
            case 1:
                // Maps the bar to -1..1 around its middle.
                float max = (((float) progress) - (((float) seekBar.getMax()) / 2.0f)) / ((float) (seekBar.getMax() / 2));
                IconEditBottomSheet iconEditBottomSheet = (IconEditBottomSheet) (this.target);
                SeekBarListener seekBarListener = iconEditBottomSheet.sliderListener;
                if (seekBarListener != null) {
                    seekBarListener.onProgress(max);
                    iconEditBottomSheet.binding.firstValueText.setText("" + ((int) (max * 20.0f)));
                    return;
                }
                return;
            default:
                // The bar is inverted: more progress means a shorter cycle.
                int speedTime = 20000 - progress;
                PicMotionViews picMotionViews = ((PicMotionActivity) (this.target)).views;
                MotionClock motionClock = picMotionViews.renderer.animation.clock;
                motionClock.duration = speedTime;
                // The clock restarts from zero with the new duration.
                motionClock.elapsedTime = 0;
                PlayView playView = picMotionViews.playView;
                playView.getClass();
                // The play view total is 80% of the duration and starts full. For example,
                // progress 5000 gives duration 15000 and total 12000. Progress above 20000 is
                // clamped to 0.
                playView.currentTime = Math.max(0, playView.totalTime = Math.max(0, (int) (speedTime * 0.8f)));
                playView.invalidate();
                return;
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
            case 0:
            case 1:
                return;
            default:
                PicMotionActivity picMotionActivity = (PicMotionActivity) (this.target);
                // The stored value is the derived duration, not the raw bar progress.
                int progress = 20000 - picMotionActivity.views.speedSeekBar.getProgress();
                ThemeStorage.putInt(ThemeStorage.getPrefs(picMotionActivity), "pref_pic_motion_speed_time", progress);
                return;
        }
    }
}
