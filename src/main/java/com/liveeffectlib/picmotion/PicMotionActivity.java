package com.liveeffectlib.picmotion;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.MultiCallback;
import app.guide.animation.ActionRunnable;

import calvetia.PicMotionSeekListener;

import com.liveeffectlib.databinding.PicMotionActivityBinding;
import com.welrovan.os14.launcher.R;

import picmotion.PicMotionViews;

import storage.ThemeStorage;

/**
 * The live effects' pic-motion editor: a picked picture with its motion points, the preview, the
 * play view and the speed bar on a sliding panel. actionActive is whether the action is on.
 */
public class PicMotionActivity extends AppCompatActivity {
    public boolean actionActive;
    public PicMotionActivityBinding binding;
    public PicMotionViews views;
    public Bitmap sourceBitmap;
    public boolean hasPicture;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable progressRunnable;
    /** The system photo picker; the picked picture becomes the source (MultiCallback's default branch). */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> new MultiCallback(this, 2).onActivityResult(uri));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_motion_activity);
        binding = new PicMotionActivityBinding(findViewById(R.id.pic_motion_action), findViewById(R.id.pic_motion_pick_hint),
                findViewById(R.id.pic_motion_pick), findViewById(R.id.pic_motion_texture), findViewById(R.id.pic_motion_preview),
                findViewById(R.id.pic_motion_overlay));
        binding.previewView.source = binding.textureView;
        binding.textureView.listener = this;
        views = new PicMotionViews();
        views.playView = findViewById(R.id.pic_motion_play);
        views.speedSeekBar = findViewById(R.id.pic_motion_speed);
        views.panelView = findViewById(R.id.pic_motion_panel);
        views.overlayView = binding.overlayView;
        // the bar stands for 20000 ms less the cycle's duration
        int duration = ThemeStorage.getPrefs(this).getInt("pref_pic_motion_speed_time", 10000);
        views.speedSeekBar.setProgress(20000 - duration);
        views.renderer.animation.clock.duration = duration;
        views.speedSeekBar.setOnSeekBarChangeListener(new PicMotionSeekListener(this, 2));
        progressRunnable = new ActionRunnable(this, 23);
        binding.pickButton.setOnClickListener(v -> pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(progressRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(progressRunnable);
    }

    /** The motion drawn on the old picture no longer applies. */
    public void onCoordinatesCleared() {
        views.editor.controller.params.length = 0;
        views.editor.controller.params.progress = 0f;
        views.playView.currentTime = 0;
        views.playView.invalidate();
    }
}
