package com.liveeffectlib.rgbLight;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.views.LiveEffectGLSurfaceView;
import com.welrovan.os14.launcher.R;

import app.listener.ColorSwatchClickListener;

import storage.ThemeStorage;

/**
 * The breathing light's settings: its colors, band width, length and speed, shown on the effect
 * view. The global values that breathing lights with useGlobal read are saved when it is left.
 */
public class BreathLightSettingActivity extends AppCompatActivity {
    public float lengthRatio;
    public int speed;
    public int lightWidth;
    public int[] colors;
    public LiveEffectItem effectItem;
    public String effectName;
    public LiveEffectGLSurfaceView effectView;
    private LinearLayout swatches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = ThemeStorage.getPrefs(this);
        colors = ThemeStorage.getColors(this);
        lightWidth = prefs.getInt("pref_breath_light_width", 32);
        lengthRatio = prefs.getFloat("pref_breath_light_length", 0.8f);
        setContentView(R.layout.breath_light_setting);
        effectView = findViewById(R.id.breath_effect_view);
        swatches = findViewById(R.id.breath_colors);
        SeekBar length = findViewById(R.id.breath_length);
        SeekBar speedBar = findViewById(R.id.breath_speed);
        length.setProgress((int) (lengthRatio * 100));
        speedBar.setProgress(speed);
        length.setOnSeekBarChangeListener(new app.listener.SeekBarListener2(this, 0));
        speedBar.setOnSeekBarChangeListener(new app.listener.SeekBarListener(this, 0));
        effectItem = new BreathLightItem("breath_light", true, colors, 10000, lengthRatio, speed, lightWidth);
        effectName = effectItem.name;
        effectView.setEffect(effectItem);
        updateColors(colors);
    }

    /** One swatch per color; a tap opens the color picker for that slot. */
    public void updateColors(int[] colors) {
        swatches.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.breath_swatch_size);
        for (int i = 0; i < colors.length; i++) {
            ImageView swatch = new ImageView(this);
            swatch.setImageDrawable(new ColorDrawable(colors[i]));
            swatch.setOnClickListener(new ColorSwatchClickListener(this, colors, i, swatch));
            swatches.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StringBuilder saved = new StringBuilder();
        for (int color : colors) {
            saved.append(saved.length() == 0 ? "" : ",").append(String.format("#%08X", color));
        }
        ThemeStorage.getPrefs(this).edit().putInt("pref_breath_light_width", lightWidth)
                .putFloat("pref_breath_light_length", lengthRatio)
                .putString("pref_breath_light_colors", saved.toString()).apply();
    }
}
