package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.handlers.AppBroadcastReceiver;
import app.listener.SeekBarChangeHandler;
import calvetia.RingtoneVolumeObserver;

/** The ring volume slider of the control center; it follows the system ring volume and sets it. */
public class RingtoneSeekBar extends FrameLayout {
    /** One toast for the ringer-mode hints, so fast drags replace its text. */
    public static Toast toast;
    public final AudioManager audioManager;
    public final SeekBar seekBar;
    private final RingtoneVolumeObserver volumeObserver;
    /** Moves the bar to the ring volume when the ringer mode changes. */
    private final AppBroadcastReceiver ringerReceiver = new AppBroadcastReceiver(this, 5);

    public RingtoneSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        seekBar = new SeekBar(context);
        seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 2));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        volumeObserver = new RingtoneVolumeObserver(this, new Handler(Looper.getMainLooper()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        ContextCompat.registerReceiver(getContext(), ringerReceiver, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().getContentResolver().unregisterContentObserver(volumeObserver);
        getContext().unregisterReceiver(ringerReceiver);
        super.onDetachedFromWindow();
    }
}
