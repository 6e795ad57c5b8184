package com.welrovan.os14.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * A volume slider of the switch widget.
 */
public class MediaSeekBar extends FrameLayout {
    public AudioManager audioManager;
    public SeekBar seekBar;

    public MediaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        seekBar = new SeekBar(context);
        addView(seekBar);
    }
}
