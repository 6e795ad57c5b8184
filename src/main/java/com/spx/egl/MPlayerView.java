package com.spx.egl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.TextureView;

import com.android.wallpaper.module.EglCore;

import app.guide.animation.DispatchRunnable2;
import app.render.EffectRenderer;

/**
 * Plays a video through an effect renderer: once its surface is there, DispatchRunnable2 kind 5
 * sets up EGL and the renderer on a thread of its own, and ActionRunnable kind 19 starts the
 * looping player.
 */
public class MPlayerView extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener {
    public EglCore eglCore;
    public EffectRenderer renderer;
    public Object controller;
    public int surfaceWidth;
    public int surfaceHeight;
    public volatile boolean running;
    public MediaPlayer mediaPlayer;
    /** The video to play. */
    public String videoPath;

    public MPlayerView(Context context) {
        this(context, null);
    }

    public MPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        running = true;
        new Thread(new DispatchRunnable2(5, surfaceTexture, this)).start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        running = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
    }
}
