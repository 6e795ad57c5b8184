package com.liveeffectlib.rgbLight;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import app.controller.SharedController;
import app.listener.ItemClickListener;
import app.listener.RGBLightRenderer;
import app.listener.ResourceAdapter;
import app.listener.ResourceItem;
import app.listener.SeekBarChangeHandler;
import app.listener.SeekBarListener2;
import app.listener.RgbLevelSeekListener;
import app.listener.RgbSpeedSeekListener;
import app.listener.RgbTimerSeekListener;

/**
 * The RGB edge light's settings: on/off, the corner radii, the notch, the border width, the speed,
 * the colors and the style, shown at once on the preview.
 */
public class RGBLightSettingActivity extends AppCompatActivity {
    public boolean featureEnabled = true;
    public View featureOptions;
    public RGBLightView lightView;
    public int radiusTop = 60;
    public int radiusBottom = 60;
    public int notchHeight = 40;
    public int notchWidth = 200;
    public int notchRadius = 20;
    public int borderWidth = 10;
    public int speed = 5000;
    public int width;
    public int lightStyle;
    public int lightType;
    /** The last color repeats the first, so that the sweep closes without a seam. */
    public int[] colors = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rgb_light_setting);
        lightView = findViewById(R.id.rgb_light_view);
        featureOptions = findViewById(R.id.rgb_light_options);
        RGBLightRenderer renderer = lightView.getRenderer();
        renderer.radiusTop = radiusTop;
        renderer.radiusBottom = radiusBottom;
        renderer.notchHeight = notchHeight;
        renderer.notchWidth = notchWidth;
        renderer.notchRadius = notchRadius;
        renderer.borderWidth = borderWidth;
        renderer.setColors(colors);
        renderer.setSpeed(speed);
        lightView.getController().featureEnabled = featureEnabled;
        featureOptions.setVisibility(featureEnabled ? View.VISIBLE : View.GONE);
        CompoundButton toggle = findViewById(R.id.rgb_light_switch);
        toggle.setChecked(featureEnabled);
        toggle.setOnCheckedChangeListener(new app.listener.CheckedChangeHandler(this, 0));
        bindBar(R.id.rgb_radius_top, radiusTop, new RgbSpeedSeekListener(this, 0));
        bindBar(R.id.rgb_radius_bottom, radiusBottom, new RgbTimerSeekListener(this, 0));
        bindBar(R.id.rgb_notch_width, notchWidth, new RgbLevelSeekListener(this, 2));
        bindBar(R.id.rgb_notch_height, notchHeight, new RgbSpeedSeekListener(this, 1));
        bindBar(R.id.rgb_notch_radius, notchRadius, new RgbLevelSeekListener(this, 0));
        bindBar(R.id.rgb_border_width, borderWidth, new RgbLevelSeekListener(this, 1));
        // the speed bar's progress p stands for (100 - p) * 100 ms per turn
        bindBar(R.id.rgb_speed, 100 - speed / 100, new RgbTimerSeekListener(this, 1));
        // A swatch per color opens the color picker for it (ItemClickListener kind 0); the last
        // color repeats the first, so it has none of its own.
        LinearLayout swatches = findViewById(R.id.rgb_light_colors);
        int size = getResources().getDimensionPixelSize(R.dimen.breath_swatch_size);
        for (int i = 0; i < colors.length - 1; i++) {
            ImageView swatch = new ImageView(this);
            swatch.setImageDrawable(new ColorDrawable(colors[i]));
            swatch.setOnClickListener(new ItemClickListener(this, i, swatch, 0));
            swatches.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        ArrayList<ResourceItem> styles = new ArrayList<>();
        styles.add(new ResourceItem(R.drawable.rgb_style_0, 0));
        styles.add(new ResourceItem(R.drawable.rgb_style_1, 1));
        styles.add(new ResourceItem(R.drawable.rgb_style_2, 2));
        ResourceAdapter styleAdapter = new ResourceAdapter(lightStyle, styles);
        styleAdapter.settingsHost = new SharedController(this, 0);
        RecyclerView styleList = findViewById(R.id.rgb_light_styles);
        styleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        styleList.setAdapter(styleAdapter);
        // Both bars set the light's speed on its controller.
        bindBar(R.id.rgb_style_speed, 0, new SeekBarListener2(this, 1));
        bindBar(R.id.rgb_light_speed, 0, new SeekBarChangeHandler(this, 0));
    }

    private void bindBar(int id, int progress, SeekBar.OnSeekBarChangeListener listener) {
        SeekBar bar = findViewById(id);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(listener);
    }
}
