package com.videoclip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;

import com.gallery.imageselector.VideoSelectorActivity;
import com.welrovan.os14.launcher.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The video home picks a video in the selector and clips it; the clip's export reads the picked Uri. */
@RunWith(RobolectricTestRunner.class)
public class VideoClipTest {

    @Test
    public void aPickedVideoIsClippedAtItsSpeedAndExported() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.video_home_clip).performClick();
        Intent selectorIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoSelectorActivity.class.getName(), selectorIntent.getComponent().getClassName());
        VideoSelectorActivity selector = Robolectric.buildActivity(VideoSelectorActivity.class, selectorIntent).setup().get();

        File video = new File(home.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        Uri uri = Uri.fromFile(video);
        shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        shadowOf(home).receiveResult(selectorIntent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        Intent clipIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(uri, clipIntent.getData());

        VideoClipActivity clip = Robolectric.buildActivity(VideoClipActivity.class, clipIntent).setup().get();
        ((SeekBar) clip.findViewById(R.id.video_clip_speed)).setProgress(75);
        assertEquals(1.5f, clip.playbackSpeed, 1e-6f);

        DataSource source = DataSource.toDataSource(clip, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT, "300");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        clip.totalDuration = 10000;
        clip.endTime = 5000;
        clip.findViewById(R.id.video_clip_done).performClick();
        for (int i = 0; i < 100 && !clip.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        File[] clips = clip.getExternalFilesDir("video").listFiles();
        assertEquals(1, clips.length);
        assertEquals(video.length(), clips[0].length());
    }
}
