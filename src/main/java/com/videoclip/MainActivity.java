package com.videoclip;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.gallery.imageselector.VideoSelectorActivity;

/** The video wallpaper's home: a picked video opens in the clip screen. */
public class MainActivity extends AppCompatActivity {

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
