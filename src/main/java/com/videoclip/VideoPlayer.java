package com.videoclip;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

/** Plays the clip's source on a surface, in a loop: c is the MediaPlayer, a whether it is prepared. */
public final class VideoPlayer implements MediaPlayer.OnPreparedListener {
    public MediaPlayer c;
    public boolean a;
    private final MediaPlayer.OnPreparedListener listener;
    private Surface surface;

    public VideoPlayer(MediaPlayer.OnPreparedListener listener) {
        this.listener = listener;
    }

    /** A source that can't be opened leaves the player unprepared. */
    public void open(Context context, Uri uri, String path, SurfaceTexture texture) {
        c = new MediaPlayer();
        try {
            if (uri != null) {
                c.setDataSource(context, uri);
            } else {
                c.setDataSource(path);
            }
            surface = new Surface(texture);
            c.setSurface(surface);
            c.setLooping(true);
            c.setOnPreparedListener(this);
            c.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        a = true;
        mediaPlayer.start();
        listener.onPrepared(mediaPlayer);
    }

    public void release() {
        if (c != null) {
            c.release();
            c = null;
            a = false;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
