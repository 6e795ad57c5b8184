package com.android.wallpaperpicker;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import app.guide.animation.LauncherTask;
import app.guide.animation.TaskRunnable2;
import loader.LoadRequest;

/**
 * Crops the image of the intent's data into a wallpaper. While currentLoadRequest loads, the
 * progress shows (LauncherTask kind 14); once its state is known the set button is enabled, or an
 * error closes the screen (TaskRunnable2).
 */
public class WallpaperCropActivity extends AppCompatActivity {
    public LoadRequest currentLoadRequest;
    public ProgressBar progressView;
    public Button setWallpaperButton;
    public ImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        cropView = new ImageView(this);
        cropView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(cropView, new FrameLayout.LayoutParams(-1, -1));
        progressView = new ProgressBar(this);
        progressView.setVisibility(android.view.View.GONE);
        root.addView(progressView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        setWallpaperButton = new Button(this);
        setWallpaperButton.setText(R.string.wallpaper_crop_set);
        setWallpaperButton.setEnabled(false);
        root.addView(setWallpaperButton, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        setContentView(root);
        if (getIntent().getData() != null) {
            load(new LoadRequest(getIntent().getData()));
        }
    }

    /** Loads the request's image; the progress shows after a moment if it is still the current one. */
    public void load(LoadRequest request) {
        currentLoadRequest = request;
        cropView.postDelayed(new LauncherTask(14, request, this), 1000L);
        request.state.state = 1;
        cropView.setImageURI(request.uri);
        request.state.state = cropView.getDrawable() != null ? 2 : 3;
        if (currentLoadRequest == request) {
            progressView.setVisibility(android.view.View.GONE);
            cropView.post(new TaskRunnable2(6, request.state, this));
        }
    }
}
