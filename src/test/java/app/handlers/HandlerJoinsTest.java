package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallery.imageselector.ImageSelectorActivity;
import com.videoclip.VideoClipActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.switchwidget.SettingSwitchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import beans.WallpaperBeans;
import switcher.SwitchHolder;
import theme.shape.StoreTabFragment;
import wifi.WifiStateTracker;

/** The jobs that screens hand to AppBroadcastReceiver, ClickHandler2 and MultiActionClickListener. */
@RunWith(RobolectricTestRunner.class)
public class HandlerJoinsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theWifiTileFollowsTheWifiState() {
        ImageView icon = new ImageView(app);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        new WifiStateTracker(app, icon, new int[] {R.drawable.tile_wifi_off, R.drawable.tile_wifi_on});
        assertEquals(R.drawable.tile_wifi_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        wifi.setWifiEnabled(true);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        idle();
        assertEquals(R.drawable.tile_wifi_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theControlCenterFollowsVolumesAndShowsStateTips() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControlCenterPanel panel = new ControlCenterPanel(activity, true);
        activity.setContentView(panel);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0);
        activity.sendBroadcast(new Intent("VOLUME_CHANGE").setPackage(activity.getPackageName()));
        idle();
        assertEquals(100, panel.musicSlider.getProgress());
        assertEquals(0, panel.notificationSlider.getProgress());
        assertEquals(0.4f, panel.notificationIcon.getAlpha(), 0f);

        activity.sendBroadcast(new Intent(activity.getPackageName() + ".state_change").setPackage(activity.getPackageName())
                .putExtra("type", "wifi").putExtra("state", 1));
        idle();
        assertEquals(activity.getString(R.string.tip_wifi_on), panel.tipView.getText().toString());
    }

    @Test
    public void theClipScreenRefusesATooShortClipAndItsBackButtonCloses() {
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class).setup().get();
        activity.totalDuration = 10000;
        activity.startTime = 1000;
        activity.endTime = 3999;
        activity.findViewById(R.id.video_clip_done).performClick();
        assertEquals(activity.getString(R.string.video_clip_length_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.getBinding().progressBar.getVisibility());

        activity.findViewById(R.id.video_clip_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSwitchWidgetOpensItsSettingsWhoseSlidersSetTheVolumes() {
        Activity activity = Robolectric.buildActivity(com.welrovan.os14.launcher.Launcher.class).setup().get();
        shadowOf(com.welrovan.os14.launcher.LauncherModel.sWorkerThread.getLooper()).idle();
        new SwitchHolder(activity, 12).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingSwitchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(12, started.getIntExtra("WidgetId", -1));
        // its music slider sets the music volume
        SettingSwitchActivity settings = Robolectric.buildActivity(SettingSwitchActivity.class, started).setup().get();
        ((com.welrovan.os14.switchwidget.util.MediaSeekBar) settings.findViewById(R.id.switch_music_volume)).seekBar.setProgress(4);
        assertEquals(4, ((android.media.AudioManager) settings.getSystemService(android.content.Context.AUDIO_SERVICE))
                .getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aStoreWallpapersLikeButtonTogglesItsLike() {
        WallpaperBeans wallpaper = new WallpaperBeans();
        wallpaper.id = "w1";
        wallpaper.likeCount = 3;
        StoreTabFragment page = new StoreTabFragment();
        Bundle args = new Bundle();
        args.putSerializable("wallpaper_data", wallpaper);
        page.setArguments(args);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.getBinding().likeButton.performClick();
        assertTrue(page.getBean().liked);
        assertEquals("4", page.getBinding().likeCountView.getText().toString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getStringSet("liked_wallpapers", null).contains("w1"));
        page.getBinding().likeButton.performClick();
        assertEquals("3", page.getBinding().likeCountView.getText().toString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getStringSet("liked_wallpapers", null).isEmpty());
    }

    @Test
    public void theImageSelectorsCountIsResetOnceNothingIsChosen() {
        ImageSelectorActivity activity = Robolectric.buildActivity(ImageSelectorActivity.class).setup().get();
        activity.countView.setText("");
        activity.handler.sendEmptyMessage(0);
        idle();
        assertEquals(activity.getString(R.string.image_select_count, 0, activity.maxSelectCount), activity.countView.getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
