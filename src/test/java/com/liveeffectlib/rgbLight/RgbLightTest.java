package com.liveeffectlib.rgbLight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.colorpicker.ColorPickerDialog;

import com.welrovan.os14.launcher.R;

import app.listener.RGBLightRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The RGB edge light's settings: its bars reshape and speed up the light, its swatches and styles recolor and restyle it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RgbLightTest {

    @Test
    public void barsShapeTheLightAndItsSpeed() {
        RGBLightSettingActivity activity = Robolectric.buildActivity(RGBLightSettingActivity.class).setup().get();
        RGBLightRenderer renderer = activity.lightView.getRenderer();
        ((SeekBar) activity.findViewById(R.id.rgb_border_width)).setProgress(24);
        ((SeekBar) activity.findViewById(R.id.rgb_radius_top)).setProgress(90);
        ((SeekBar) activity.findViewById(R.id.rgb_notch_width)).setProgress(300);
        assertEquals(24, renderer.borderWidth);
        assertEquals(90, activity.radiusTop);
        assertEquals(300, renderer.notchWidth);
        // notch sizes of 10 or less are dropped
        ((SeekBar) activity.findViewById(R.id.rgb_notch_width)).setProgress(8);
        ((SeekBar) activity.findViewById(R.id.rgb_notch_height)).setProgress(5);
        assertEquals(300, renderer.notchWidth);
        assertEquals(40, renderer.notchHeight);

        // speed p turns once in (100 - p) * 100 ms; 0 stops it, above 90 is ignored
        SeekBar speed = activity.findViewById(R.id.rgb_speed);
        speed.setProgress(80);
        assertEquals(2000, renderer.speed);
        speed.setProgress(95);
        assertEquals(2000, activity.speed);
        speed.setProgress(0);
        assertEquals(0, renderer.speed);

        // the border is drawn in the light's colors along the edges, the middle stays clear
        Bitmap bitmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        renderer.draw(new Canvas(bitmap), 400, 800);
        assertNotEquals(0, Color.alpha(bitmap.getPixel(5, 400)));
        assertEquals(0, Color.alpha(bitmap.getPixel(200, 400)));
    }

    @Test
    public void swatchesStylesAndTheLightsSpeedBars() {
        RGBLightSettingActivity activity = Robolectric.buildActivity(RGBLightSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout swatches = activity.findViewById(R.id.rgb_light_colors);
        assertEquals(6, swatches.getChildCount());
        ImageView first = (ImageView) swatches.getChildAt(0);
        first.performClick();
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        SeekBar hue = dialog.findViewById(R.id.color_picker_hue);
        hue.setProgress(120);
        dialog.onProgressChanged(hue, 120, true);
        dialog.findViewById(R.id.color_picker_ok).performClick();
        // the first color is repeated as the last, so the sweep stays closed
        assertEquals(Color.GREEN, activity.colors[0]);
        assertEquals(Color.GREEN, activity.colors[6]);
        assertEquals(Color.GREEN, ((ColorDrawable) first.getDrawable()).getColor());
        assertEquals(Color.GREEN, activity.lightView.getRenderer().colors[0]);

        RecyclerView styles = activity.findViewById(R.id.rgb_light_styles);
        styles.getChildAt(2).findViewById(R.id.thumb_container).performClick();
        assertEquals(2, activity.lightStyle);
        assertEquals(2, activity.lightView.getController().style);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, styles.getChildAt(2).findViewById(R.id.thumb_check).getVisibility());
        assertEquals(View.GONE, styles.getChildAt(0).findViewById(R.id.thumb_check).getVisibility());

        ((SeekBar) activity.findViewById(R.id.rgb_style_speed)).setProgress(30);
        assertEquals(30, activity.lightView.getController().speed);
        // the light speed bar drops values of 5 or less
        SeekBar lightSpeed = activity.findViewById(R.id.rgb_light_speed);
        lightSpeed.setProgress(4);
        assertEquals(30, activity.lightView.getController().speed);
        lightSpeed.setProgress(60);
        assertEquals(60, activity.lightView.getController().speed);
    }
}
