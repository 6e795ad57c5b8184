package com.da.config.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import java.io.File;

import pl.droidsonroids.gif.GifDrawable;

/** Shows a recommended app's media: a still image, an animated GIF or a looping video. */
public class MediaView extends FrameLayout {
    public final ImageView imageView;
    public final VideoView videoView;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(-1, -1));
        videoView = new VideoView(context);
        videoView.setVisibility(View.GONE);
        videoView.setOnPreparedListener(player -> player.setLooping(true));
        addView(videoView, new LayoutParams(-1, -1));
    }

    public void showImage(File file) {
        videoView.setVisibility(View.GONE);
        imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
    }

    public void showGif(File file) {
        videoView.setVisibility(View.GONE);
        try {
            imageView.setImageDrawable(new GifDrawable(file));
        } catch (Exception e) {
            showImage(file);
        }
    }
}
