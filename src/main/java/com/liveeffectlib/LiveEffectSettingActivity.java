package com.liveeffectlib;

import android.os.Bundle;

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
    }
}
