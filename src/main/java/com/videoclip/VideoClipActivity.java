package com.videoclip;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import java.io.File;

import app.handlers.ActionClickListener3;
import app.handlers.MultiActionClickListener;
import app.listener.SeekBarListener;

/**
 * Cuts a video into a wallpaper clip: plays the source (data Uri, or the file in
 * extra_video_path), with the clip's start and end (ms) on two bars, the playback speed and
 * whether the clip is cut to the screen's shape.
 */
public class VideoClipActivity extends AppCompatActivity implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener {
    public float playbackSpeed = 1f;
    public VideoPlayer player;
    public long startTime;
    public long endTime;
    public long totalDuration;
    public boolean fitToScreen;
    public Uri uri;
    private String sourcePath;
    private Binding binding;
    private SeekBar startBar;
    private SeekBar endBar;

    /** The views that the clip's export shows while it runs. */
    public static final class Binding {
        public final ProgressBar progressBar;
        public final View overlay;

        Binding(ProgressBar progressBar, View overlay) {
            this.progressBar = progressBar;
            this.overlay = overlay;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uri = getIntent().getData();
        sourcePath = getIntent().getStringExtra("extra_video_path");
        setContentView(R.layout.video_clip_activity);
        binding = new Binding(findViewById(R.id.video_clip_progress), findViewById(R.id.video_clip_overlay));
        player = new VideoPlayer(this);
        ((TextureView) findViewById(R.id.video_clip_texture)).setSurfaceTextureListener(this);
        startBar = findViewById(R.id.video_clip_start);
        endBar = findViewById(R.id.video_clip_end);
        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == startBar) {
                    startTime = progress;
                } else {
                    endTime = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startBar.setOnSeekBarChangeListener(rangeListener);
        endBar.setOnSeekBarChangeListener(rangeListener);
        SeekBar speedBar = findViewById(R.id.video_clip_speed);
        speedBar.setProgress(50);
        speedBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        ((CompoundButton) findViewById(R.id.video_clip_fit)).setOnCheckedChangeListener((button, checked) -> fitToScreen = checked);
        findViewById(R.id.video_clip_back).setOnClickListener(new ActionClickListener3(this, 3));
        findViewById(R.id.video_clip_done).setOnClickListener(new MultiActionClickListener(this, 6));
    }

    public Binding getBinding() {
        return binding;
    }

    /** Empty when only a Uri is given: the export then reads the Uri. */
    public String getSourcePath() {
        return sourcePath == null ? "" : sourcePath;
    }

    public String getOutputPath() {
        return new File(getExternalFilesDir("video"), "clip_" + System.currentTimeMillis() + ".mp4").getPath();
    }

    /** The clip starts as the first 30 s of the video, or all of a shorter one. */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        totalDuration = mediaPlayer.getDuration();
        startBar.setMax((int) totalDuration);
        endBar.setMax((int) totalDuration);
        startBar.setProgress(0);
        endBar.setProgress((int) Math.min(totalDuration, 30000L));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        player.open(this, uri, sourcePath, surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        player.release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
