package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.liveeffectlib.LiveEffectSettingActivity;
import com.liveeffectlib.PictureEffectSettingActivity;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.rgbLight.BreathLightSettingActivity;
import com.liveeffectlib.rgbLight.RGBLightSettingActivity;
import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import storage.ThemeStorage;

/** The effect screens' bars and switch, as the screens hand them to the multi-role listeners. */
@RunWith(RobolectricTestRunner.class)
public class EffectSeekBarsTest {

    /** Drags a bar as the user does: touch, move, release. */
    private static void drag(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    @Test
    public void previewParallaxBarsReachTheRendererAndAreSavedOnRelease() {
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        drag(activity.findViewById(R.id.preview_sensitivity_x), 35);
        drag(activity.findViewById(R.id.preview_sensitivity_y), 70);

        assertEquals(0.35f, activity.liveEffectView.renderer.parallaxSensitivityX, 1e-6f);
        assertEquals(0.7f, activity.liveEffectView.renderer.sensitivity, 1e-6f);
        assertEquals(0.35f, ThemeStorage.getPrefs(activity).getFloat("parallax_wallpaper_sensitivity_x", 0), 1e-6f);
        assertEquals(0.7f, ThemeStorage.getPrefs(activity).getFloat("parallax_wallpaper_sensitivity_y", 0), 1e-6f);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("action_parallax_sensitivity_change", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void breathLengthBarIgnoresSmallValuesAndSpeedBarReachesTheRenderer() {
        BreathLightSettingActivity activity = Robolectric.buildActivity(BreathLightSettingActivity.class).setup().get();
        SeekBar length = activity.findViewById(R.id.breath_length);
        drag(length, 60);
        assertEquals(0.6f, activity.lengthRatio, 1e-6f);
        assertEquals(0.6f, activity.effectView.getBreathLight().lengthRatio, 1e-6f);
        drag(length, 5);
        assertEquals(0.6f, activity.lengthRatio, 1e-6f);

        drag(activity.findViewById(R.id.breath_speed), 40);
        assertEquals(40, activity.speed);
        assertEquals(40, activity.effectView.getRenderer().speed);
    }

    @Test
    public void rgbSwitchTurnsTheLightAndItsOptionsOff() {
        RGBLightSettingActivity activity = Robolectric.buildActivity(RGBLightSettingActivity.class).setup().get();
        CompoundButton toggle = activity.findViewById(R.id.rgb_light_switch);
        toggle.setChecked(false);
        assertFalse(activity.lightView.getController().featureEnabled);
        assertEquals(View.GONE, activity.featureOptions.getVisibility());
        toggle.setChecked(true);
        assertTrue(activity.lightView.getController().featureEnabled);
        assertEquals(View.VISIBLE, activity.featureOptions.getVisibility());
    }

    @Test
    public void picMotionSpeedBarSetsTheCycleAndIsSavedOnRelease() {
        PicMotionActivity activity = Robolectric.buildActivity(PicMotionActivity.class).setup().get();
        drag(activity.findViewById(R.id.pic_motion_speed), 5000);
        assertEquals(15000, activity.views.renderer.animation.clock.duration);
        assertEquals(12000, activity.views.playView.totalTime);
        PicMotionActivity again = Robolectric.buildActivity(PicMotionActivity.class).setup().get();
        assertEquals(15000, again.views.renderer.animation.clock.duration);
        assertEquals(5000, again.views.speedSeekBar.getProgress());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureEffectBarsPickTheEffectAndItsValueAndPicturesAreTaken() throws Exception {
        PictureEffectSettingActivity activity = Robolectric.buildActivity(PictureEffectSettingActivity.class).setup().get();
        SharedPreferences saved = activity.getSharedPreferences("picture_effect", 0);
        drag(activity.findViewById(R.id.picture_effect_effect), 2);
        assertEquals(2, saved.getInt("effect", 0));
        SeekBar value = activity.findViewById(R.id.picture_effect_value);
        // the value shows while the bar moves and is saved once it is let go
        value.setProgress(40);
        assertEquals(activity.getString(R.string.picture_effect_summary, 2, 40),
                ((TextView) activity.findViewById(R.id.picture_effect_summary)).getText().toString());
        assertEquals(0, saved.getInt("value", 0));
        shadowOf(value).getOnSeekBarChangeListener().onStopTrackingTouch(value);
        assertEquals(40, saved.getInt("value", 0));

        activity.findViewById(R.id.picture_effect_pick).performClick();
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        File file = new File(activity.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(file)));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, picked);
        assertEquals(1, activity.bitmaps.size());
        assertEquals(1, activity.adapter.getItemCount());
        assertNotNull(((ImageView) activity.findViewById(R.id.picture_effect_preview)).getDrawable());
    }

    @Test
    public void liveEffectScaleBarKeepsItsFloor() {
        LiveEffectSettingActivity activity = Robolectric.buildActivity(LiveEffectSettingActivity.class).setup().get();
        SeekBar scale = activity.findViewById(R.id.live_effect_scale);
        drag(scale, 55);
        assertEquals(0.55f, activity.effectScale, 1e-6f);
        assertEquals(0.55f, activity.liveEffectView.getController().scale, 1e-6f);
        drag(scale, 8);
        assertEquals(0.55f, activity.effectScale, 1e-6f);
    }
}
