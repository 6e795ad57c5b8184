package com.welrovan.os14.widget.rahmen;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.rahmen.util.MySurfaceView;

import app.clicks.ClickDispatcher2;
import rahmen.RahmenDao;
import rahmen.RahmenInfo;

/**
 * Frames the photo of the intent's data for a frame widget ("rahmen_id"): "OK" cuts the frame's
 * window ("mask_res") from the photo, lays the frame ("frame_res") over it, saves it as the
 * widget's first photo and tells the widgets (ClickDispatcher2 kind 16); "Cancel" leaves.
 */
public class CropPhotoActivity extends AppCompatActivity {
    public int maskResId;
    public int frameResId;
    public MySurfaceView surfaceView;
    public RahmenDao rahmenDao;
    public RahmenInfo rahmenInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maskResId = getIntent().getIntExtra("mask_res", R.drawable.rahmen_mask);
        frameResId = getIntent().getIntExtra("frame_res", R.drawable.rahmen_frame);
        rahmenDao = new RahmenDao(this);
        rahmenInfo = rahmenDao.load(getIntent().getIntExtra("rahmen_id", 0));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        surfaceView = new MySurfaceView(this, null);
        surfaceView.setImageURI(getIntent().getData());
        root.addView(surfaceView, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new ClickDispatcher2(this, 16));
        buttons.addView(cancel);
        Button ok = new Button(this);
        ok.setId(R.id.rahmen_ok);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new ClickDispatcher2(this, 16));
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
    }
}
