package com.liveeffectlib.rgbLight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.liveeffectlib.colorpicker.ColorPickerDialog;
import com.welrovan.os14.launcher.R;

import app.listener.BreathLightEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import storage.ThemeStorage;

/** The breathing light: its color swatches, the globals it saves and the bands it draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BreathLightTest {

    @Test
    public void aSwatchPicksAColorForTheLightAndTheGlobalsAreSaved() {
        ActivityController<BreathLightSettingActivity> controller = Robolectric.buildActivity(BreathLightSettingActivity.class).setup();
        BreathLightSettingActivity activity = controller.get();
        LinearLayout swatches = activity.findViewById(R.id.breath_colors);
        assertEquals(4, swatches.getChildCount());

        ImageView second = (ImageView) swatches.getChildAt(1);
        second.performClick();
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.color_picker_alpha).getVisibility());
        SeekBar hue = dialog.findViewById(R.id.color_picker_hue);
        hue.setProgress(120);
        dialog.onProgressChanged(hue, 120, true);
        dialog.findViewById(R.id.color_picker_ok).performClick();

        float[] hsv = new float[3];
        Color.colorToHSV(activity.colors[1], hsv);
        assertEquals(120, hsv[0], 0.5f);
        assertEquals(activity.colors[1], ((ColorDrawable) second.getDrawable()).getColor());
        assertEquals(activity.colors[1], activity.effectView.getBreathLight().colors[1][1]);

        controller.pause();
        assertArrayEquals(activity.colors, ThemeStorage.getColors(RuntimeEnvironment.getApplication()));
        assertEquals(0.8f, ThemeStorage.getPrefs(activity).getFloat("pref_breath_light_length", 0), 0f);
    }

    @Test
    public void bandsGlowOnBothEdgesWithTheGlobalWidthAndLength() {
        ThemeStorage.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putInt("pref_breath_light_width", 60).putFloat("pref_breath_light_length", 5f).commit();
        BreathLightEffect effect = new BreathLightEffect(RuntimeEnvironment.getApplication());
        effect.applyItem(new BreathLightItem("b", true, null, 1000, 0, 0, 0));
        assertEquals(60, effect.lightWidth);
        // a length ratio is kept within 0.1 and 1
        assertEquals(1f, effect.lengthRatio, 0f);

        effect.onSizeChanged(400, 800);
        effect.startTime = System.currentTimeMillis() - 500;
        Bitmap bitmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        effect.draw(new Canvas(bitmap));
        assertTrue(effect.progress > 0.4f && effect.progress < 0.7f);
        assertNotEquals(0, Color.alpha(bitmap.getPixel(2, 400)));
        assertNotEquals(0, Color.alpha(bitmap.getPixel(397, 400)));
        assertEquals(0, Color.alpha(bitmap.getPixel(200, 400)));

        // a breath that is over moves on to the next color pair
        effect.startTime = System.currentTimeMillis() - 1500;
        effect.draw(new Canvas(bitmap));
        assertEquals(1, effect.colorIndex);
    }

    @Test
    public void anItemWithoutDurationAndFewerColorsStillDraws() {
        BreathLightEffect effect = new BreathLightEffect(RuntimeEnvironment.getApplication());
        effect.colorIndex = 3;
        effect.applyItem(new BreathLightItem("b", false, new int[]{Color.RED}, 0, 0.8f, 0, 32));
        effect.onSizeChanged(400, 800);
        effect.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));
        assertEquals(0, effect.colorIndex);
    }
}
