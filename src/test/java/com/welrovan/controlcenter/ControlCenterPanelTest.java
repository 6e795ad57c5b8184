package com.welrovan.controlcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService;
import com.welrovan.sidebar.EyeProtectionActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import services.ControlCenterService;
import services.MusicNotificationListenerService;
import settings.AllSupportAudioAppActivity;

/** The control center panel as its service opens it: sliders, music card, tiles and app shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterPanelTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Turns the control center on, starts its service and taps its button. */
    static ControlCenterPanel open() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_enable_control_center", true).commit();
        ControlCenterService service = Robolectric.setupService(ControlCenterService.class);
        service.floatingButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return service.panel;
    }

    /** androidx keeps the last listener list it read, across tests: each test sets its own and leaves none. */
    private void setNotificationAccess(boolean granted) {
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                granted ? new ComponentName(context, ShowBadgeListenerService.class).flattenToString() : "");
    }

    @After
    public void forgetNotificationAccess() {
        setNotificationAccess(false);
        NotificationManagerCompat.getEnabledListenerPackages(context);
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void draggingTheBrightnessMovesBothBarsAndLettingGoSetsTheScreens() {
        ControlCenterPanel panel = open();
        panel.brightnessSeekBar.setProgress(204);
        assertEquals(80, panel.brightnessBar.getProgress());
        assertEquals(80, panel.brightnessSlider.getProgress());
        ReflectionHelpers.callInstanceMethod(panel.brightnessSeekBar, "onStopTrackingTouch");
        assertEquals(204, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    @Test
    public void theRingBarAsksForDoNotDisturbAccessThenSetsTheRingVolume() {
        ControlCenterPanel panel = open();
        com.welrovan.os14.switchwidget.util.RingtoneSeekBar ring = panel.findViewById(R.id.ring_slider);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ReflectionHelpers.callInstanceMethod(ring.seekBar, "onStartTrackingTouch");
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, nextStarted().getAction());

        shadowOf((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationPolicyAccessGranted(true);
        ring.seekBar.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
    }

    @Test
    public void theMusicCardAsksForAccessThenListsTheAudioApps() {
        setNotificationAccess(false);
        ControlCenterPanel panel = open();
        panel.musicControl.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStarted().getAction());

        setNotificationAccess(true);
        panel.musicControl.performClick();
        Intent list = nextStarted();
        assertEquals(AllSupportAudioAppActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("isOpenByCenter", false));
    }

    /** A player starts a playing session of a 2-minute track, 30 s in, that the panel's controller picks up. */
    private MediaController play(ControlCenterPanel panel) {
        MediaController player = new MediaController(context, new MediaSession(context, "player").getSessionToken());
        shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 120000).build());
        shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 30000, 1f).build());
        // The session manager hands it to the panel's controller.
        ReflectionHelpers.callInstanceMethod(panel.remoteController, "updateController", ClassParameter.from(MediaController.class, player));
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void aPlayingTracksCardSkipsWithItsKeysAndItsIconPlaysOrPauses() {
        MusicNotificationListenerService music = Robolectric.buildService(MusicNotificationListenerService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, MusicNotificationListenerService.class), music.onBind(new Intent()));
        setNotificationAccess(true);
        ControlCenterPanel panel = open();
        MediaController player = play(panel);
        assertEquals("Song", panel.musicControl.getText().toString());
        panel.findViewById(R.id.card_next).performClick();
        panel.findViewById(R.id.card_previous).performClick();
        List<String> keys = shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getDispatchedMediaKeyEvents()
                .stream().map(e -> e.getAction() + ":" + e.getKeyCode()).collect(Collectors.toList());
        assertEquals(List.of("0:87", "1:87", "0:88", "1:88"), keys);

        panel.binding.musicIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0.8f, panel.binding.musicIcon.getScaleX(), 0.01f);
        // The player's answer brings the icon back.
        shadowOf(player).executeOnPlaybackStateChanged(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 30000, 0f).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, panel.binding.musicIcon.getScaleX(), 0.01f);
    }

    @Test
    public void theLongPressedCardShowsThePlayerWhoseBarFollowsTheTrackAndSeeksIt() {
        setNotificationAccess(true);
        ControlCenterPanel panel = open();
        MediaController player = play(panel);
        assertTrue(panel.musicControl.performLongClick());
        assertEquals(View.VISIBLE, panel.musicPanel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(63, panel.mediaSeekBar.getProgress());
        assertEquals("0:30", panel.positionText.getText().toString());

        panel.mediaSeekBar.setProgress(128);
        ReflectionHelpers.callInstanceMethod(panel.mediaSeekBar, "onStopTrackingTouch");
        assertEquals(120000L * 128 / 255, shadowOf(player.getTransportControls()).getSeekToPositionMs());
    }

    @Test
    public void thePlayersPlayKeyShowsPauseWhileMusicPlays() {
        ControlCenterPanel panel = open();
        panel.musicControl.performLongClick();
        View key = panel.findViewById(R.id.music_play_pause);
        shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setIsMusicActive(true);
        key.performClick();
        assertEquals(R.drawable.music_pause, shadowOf(key.getBackground()).getCreatedFromResId());
        shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setIsMusicActive(false);
        key.performClick();
        assertEquals(R.drawable.music_play, shadowOf(key.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theTilesSwitchWifiBluetoothAndTheRotationLock() {
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        ControlCenterPanel panel = open();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        boolean wifiWasOn = wifi.isWifiEnabled();
        panel.findViewById(R.id.wifi_item).performClick();
        assertEquals(!wifiWasOn, wifi.isWifiEnabled());
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        boolean bluetoothWasOn = bluetooth.isEnabled();
        panel.findViewById(R.id.bluetooth_item).performClick();
        assertEquals(!bluetoothWasOn, bluetooth.isEnabled());

        panel.findViewById(R.id.rotation_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1));
        assertEquals(R.drawable.tile_rotation_locked, shadowOf(((ImageView) panel.findViewById(R.id.rotation_tile)).getDrawable()).getCreatedFromResId());
        assertEquals(context.getString(R.string.tip_rotation_locked), panel.tipView.getText().toString());
    }

    @Test
    public void theEyeProtectionTileOpensItsScreenAndClosesThePanel() {
        ControlCenterPanel panel = open();
        panel.findViewById(R.id.eye_protection_tile).performClick();
        assertEquals(EyeProtectionActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.isOpen);
    }

    @Test
    public void aChosenAppsShortcutLaunchesIt() {
        ComponentName launcher = new ComponentName(context, Launcher.class);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("control_center_controls", launcher + ";").commit();
        ControlCenterPanel panel = open();
        ((android.view.ViewGroup) panel.findViewById(R.id.controls_list)).getChildAt(0).performClick();
        assertEquals(launcher, nextStarted().getComponent());
    }
}
