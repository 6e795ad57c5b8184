package com.welrovan.os14.switchwidget.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RingtoneSeekBarTest {

    @Test
    public void theRingBarFollowsTheSystemRingVolume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RingtoneSeekBar bar = new RingtoneSeekBar(activity, null);
        activity.setContentView(bar);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        activity.getContentResolver().notifyChange(Settings.System.getUriFor("volume_ring"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, bar.seekBar.getProgress());

        activity.setContentView(new android.view.View(activity));
        audio.setStreamVolume(AudioManager.STREAM_RING, 2, 0);
        activity.getContentResolver().notifyChange(Settings.System.getUriFor("volume_ring"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, bar.seekBar.getProgress());
    }

    @Test
    public void aRingerModeChangeMovesTheBarToTheRingVolume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RingtoneSeekBar bar = new RingtoneSeekBar(activity, null);
        activity.setContentView(bar);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_RING, 4, 0);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        activity.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, bar.seekBar.getProgress());
    }
}
