package com.liveeffectlib.rgbLight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.SeekBar;

import com.welrovan.os14.launcher.R;

import app.listener.RGBLightRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The RGB edge light's settings: its bars reshape and speed up the light on the preview. */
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
}
