package com.welrovan.theme.store;

import android.net.Uri;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.midelor.ToolbarActivity;
import com.welrovan.theme.store.view.CropImageView;

import app.clicks.ClickDispatcher2;
import app.clicks.SwitchClickListener;
import app.handlers.ToolbarCheckListener;

/** Crops an image (the intent's data) to the chosen ratio before it is set as the wallpaper. */
public class WallpaperCropperActivity extends ToolbarActivity {
    public CropImageView cropImageView;
    /** The crop view under the name its set action uses. */
    public CropImageView cropView;
    public Uri wallpaperSource;
    /** Crops for the home screen without asking for the target first. */
    public boolean skipTargetChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_cropper_activity);
        cropImageView = findViewById(R.id.crop_image);
        cropView = cropImageView;
        wallpaperSource = getIntent().getData();
        Glide.with(this).load(wallpaperSource).into(cropImageView);
        ((RadioGroup) findViewById(R.id.ratio_group)).setOnCheckedChangeListener(new ToolbarCheckListener(this, 1));
        findViewById(R.id.crop_apply).setOnClickListener(new ClickDispatcher2(this, 7));
        findViewById(R.id.crop_set_wallpaper).setOnClickListener(new SwitchClickListener(this, 4));
    }
}
