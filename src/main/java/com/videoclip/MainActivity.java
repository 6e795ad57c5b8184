package com.videoclip;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gallery.imageselector.VideoSelectorActivity;
import com.welrovan.os14.launcher.R;

import app.handlers.ActionClickListener5;
import app.listeners.ClickDispatcher;

/** The video wallpaper's home: both of its buttons pick a video, which opens in the clip screen. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_home);
        findViewById(R.id.video_home_pick).setOnClickListener(new ActionClickListener5(this, 2));
        findViewById(R.id.video_home_clip).setOnClickListener(new ClickDispatcher(this, 6));
    }

    public void pickVideo(int requestCode) {
        startActivityForResult(new Intent(this, VideoSelectorActivity.class), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            startActivity(new Intent(this, VideoClipActivity.class).setData(data.getData()));
        }
    }
}
