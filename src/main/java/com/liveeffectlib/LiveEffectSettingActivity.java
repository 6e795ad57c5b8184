package com.liveeffectlib;

import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.views.LiveEffectGLSurfaceView;
import com.welrovan.os14.launcher.R;

/** A live effect's settings: its size (effectScale) and strength (effectParam) on the preview. */
public class LiveEffectSettingActivity extends AppCompatActivity {
    public float effectScale = 1f;
    public int effectParam;
    public LiveEffectGLSurfaceView liveEffectView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_effect_setting);
        liveEffectView = findViewById(R.id.live_effect_view);
        SeekBar scale = findViewById(R.id.live_effect_scale);
        scale.setProgress((int) (effectScale * 100));
        scale.setOnSeekBarChangeListener(new app.listener.SeekBarChangeHandler(this, 3));
    }
}
