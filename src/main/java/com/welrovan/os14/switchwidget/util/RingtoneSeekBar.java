package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import calvetia.RingtoneVolumeObserver;

/** The ring volume slider of the control center; it follows the system ring volume. */
public class RingtoneSeekBar extends FrameLayout {
    /** One toast for the ringer-mode hints, so fast drags replace its text. */
    public static Toast toast;
    public final AudioManager audioManager;
    public final SeekBar seekBar;
    private final RingtoneVolumeObserver volumeObserver;

    public RingtoneSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        seekBar = new SeekBar(context);
        seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        volumeObserver = new RingtoneVolumeObserver(this, new Handler(Looper.getMainLooper()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().getContentResolver().unregisterContentObserver(volumeObserver);
        super.onDetachedFromWindow();
    }
}
