package com.welrovan.controlcenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.welrovan.os14.launcher.R;

import java.util.Locale;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.ClickDispatcher2;
import app.clicks.SwitchClickListener;
import app.clicks.ViewClickListener;
import app.controlcenter.MusicBinder;
import app.guide.animation.ActionRunnable;
import app.handlers.AppBroadcastReceiver;
import app.handlers.MessageHandler;
import app.listener.ListenerHub;
import app.listener.SeekBarListener;
import app.listener.SeekBarListener2;
import controls.AppShortcutView;
import controls.ControlItemView;
import musicplayer.MusicControlView;
import notification.toolbar.view.TouchDispatcher;
import quicktiles.BluetoothTileHolder;
import services.MusicNotificationListenerService;
import settings.ControlCenterControlsSetting;
import toggles.RotatingIconHolder;
import wifi.WifiStateTracker;

/**
 * The control center: tiles, brightness and volume sliders, the music card and its player, and
 * the app shortcuts chosen in the controls setting. ControlCenterService shows it full screen in
 * an overlay window and closes it when it gets its close broadcast.
 */
public class ControlCenterPanel extends FrameLayout implements RemoteController.OnClientUpdateListener {
    public static final Class<?> sPanelClass = ControlCenterPanel.class;

    public final Context context;
    public final WindowManager windowManager;
    /** 0 the full panel, 1 compact. */
    public final int panelMode;
    public boolean isOpen;
    public final View controlsView;
    public final View musicPanel;
    public final ProgressBar brightnessBar;
    public final ProgressBar brightnessSlider;
    /** Raw brightness 0-255: moving it moves both bars, letting go sets the screen's (SeekBarListener2 kind 3). */
    public final SeekBar brightnessSeekBar;
    public final MusicControlView musicControl;
    public final SeekBar mediaSeekBar;
    public final TextView positionText;
    public final TextView tipView;
    public final VolumeSlider volumeSlider;
    public final VolumeSlider alarmSlider;
    public final VolumeSlider musicSlider;
    public final VolumeSlider notificationSlider;
    public final ImageView alarmIcon;
    public final ImageView musicIcon;
    public final ImageView notificationIcon;
    public final CompoundButton silentSwitch;
    /** Volume, ringer, close, state-tip and background broadcasts while the panel shows. */
    public final AppBroadcastReceiver panelReceiver = new AppBroadcastReceiver(this, 7);
    public final Binding binding;
    public final WifiStateTracker wifiTile;
    public final BluetoothTileHolder bluetoothTile;
    public final RotatingIconHolder rotationTile;
    public MusicNotificationListenerService musicService;
    /** The metadata of the playing track while a player reports one. */
    public Object musicSession;
    public RemoteController remoteController;
    /** Length of the playing track in ms, or null. */
    public Long duration;
    public boolean progressEnabled;
    /** Moves the track's seek bar and time to the player's position (kind 4), each second while shown. */
    public final MessageHandler progressHandler = new MessageHandler(this, 4);

    private final ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof MusicBinder) {
                musicService = ((MusicBinder) service).service;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    public static final class Binding {
        public final ImageView musicIcon;

        Binding(View root) {
            musicIcon = root.findViewById(R.id.music_icon);
        }
    }

    public ControlCenterPanel(Context context, boolean full) {
        super(context);
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.panelMode = full ? 0 : 1;
        LayoutInflater.from(context).inflate(R.layout.control_center_panel, this, true);
        binding = new Binding(this);
        controlsView = findViewById(R.id.controls_view);
        musicPanel = findViewById(R.id.music_panel);
        brightnessBar = findViewById(R.id.brightness_bar);
        brightnessSlider = findViewById(R.id.brightness_slider);
        brightnessSeekBar = findViewById(R.id.brightness_seek_bar);
        musicControl = findViewById(R.id.music_control);
        mediaSeekBar = findViewById(R.id.media_seek_bar);
        positionText = findViewById(R.id.position_text);
        tipView = findViewById(R.id.panel_tip);
        volumeSlider = findViewById(R.id.volume_slider);
        alarmSlider = findViewById(R.id.alarm_slider);
        musicSlider = findViewById(R.id.music_slider);
        notificationSlider = findViewById(R.id.notification_slider);
        alarmIcon = findViewById(R.id.alarm_icon);
        musicIcon = findViewById(R.id.music_volume_icon);
        notificationIcon = findViewById(R.id.notification_icon);
        silentSwitch = findViewById(R.id.silent_switch);
        updateBackground();
        findViewById(R.id.panel_background).setOnTouchListener(new TouchDispatcher(this, 1));
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBarListener2(this, 3));
        brightnessSeekBar.setProgress(Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128));
        mediaSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 4));
        // The music card: a tap opens the audio apps, its icon plays or pauses, its keys skip, a
        // long press opens the player (a tap there opens the player's app).
        musicControl.listener = new ListenerHub(this, 0);
        musicControl.setOnClickListener(new ClickDispatcher(musicControl, 0));
        binding.musicIcon.setOnClickListener(new ClickDispatcher2(musicControl, 0));
        findViewById(R.id.card_previous).setOnClickListener(new SwitchClickListener(musicControl, 0));
        findViewById(R.id.card_next).setOnClickListener(new ActionClickListener(musicControl, 0));
        musicPanel.setOnClickListener(new ViewClickListener(musicControl, 0));
        findViewById(R.id.eye_protection_tile).setOnClickListener(new ClickDispatcher2(this, 27));
        wifiTile = new WifiStateTracker(context, findViewById(R.id.wifi_tile), new int[]{R.drawable.tile_wifi_off, R.drawable.tile_wifi_on});
        bluetoothTile = new BluetoothTileHolder(context, findViewById(R.id.bluetooth_tile), new int[]{R.drawable.tile_bluetooth_off, R.drawable.tile_bluetooth_on});
        rotationTile = new RotatingIconHolder(context, findViewById(R.id.rotation_tile), new int[]{R.drawable.tile_rotation_auto, R.drawable.tile_rotation_locked});
        bindTile(R.id.wifi_item, wifiTile);
        bindTile(R.id.bluetooth_item, bluetoothTile);
        bindTile(R.id.rotation_item, rotationTile);
        LinearLayout shortcuts = findViewById(R.id.controls_list);
        for (ComponentName component : ControlCenterControlsSetting.storedControls(context)) {
            shortcuts.addView(new AppShortcutView(context, component), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateMusicCard();
    }

    /** A tap on the tile has its controller switch the setting (SwitchClickListener kind 15). */
    private void bindTile(int id, ControlItemView.Controller controller) {
        ControlItemView item = findViewById(id);
        item.controller = controller;
        item.setOnClickListener(new SwitchClickListener(item, 15));
    }

    /** Tells the panel (its tip) and the tiles that a setting changed. */
    public static void sendStateChange(Context context, String type, int state) {
        context.sendBroadcast(new Intent(context.getPackageName() + ".state_change").putExtra("type", type).putExtra("state", state)
                .setPackage(context.getPackageName()));
    }

    public static boolean isMusicAccessGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** Opens the notification-access settings, where the user can let the music listeners in. */
    public static void requestMusicAccess(ControlCenterPanel panel) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        panel.context.startActivity(intent);
        panel.closePanel();
    }

    public static boolean isCompactMode(int panelMode) {
        return panelMode == 1;
    }

    public static void showMusicPanel(ControlCenterPanel panel) {
        panel.musicPanel.setVisibility(View.VISIBLE);
        panel.musicPanel.bringToFront();
    }

    /** m:ss, e.g. 83000 ms gives 1:23. */
    public static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public void animateIn() {
        resetState();
        isOpen = true;
        animate().alpha(1f).setDuration(250).start();
    }

    /** Back to the closed panel's controls, with the music panel hidden. */
    public void resetState() {
        isOpen = false;
        musicPanel.setVisibility(View.GONE);
        controlsView.setVisibility(View.VISIBLE);
    }

    public Animator createCloseAnimator() {
        isOpen = false;
        return ObjectAnimator.ofFloat(this, View.ALPHA, getAlpha(), 0f).setDuration(200);
    }

    public void startAnimator(Animator animator) {
        animator.start();
    }

    /** Asks the hosting service to close the panel, as its close broadcast does. */
    public void closePanel() {
        Intent intent = new Intent(context.getPackageName() + ".service_close_control_center");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** A touch on the dimmed background closes the panel. */
    public void handleTouchDown() {
        closePanel();
    }

    /** Starts the player app, then closes the panel. */
    public void openPlayer(String packageName) {
        Intent intent = packageName == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        closePanel();
    }

    /** A muted stream's icon is dimmed. */
    public void updateVolumeIcon(ImageView icon, int level) {
        icon.setAlpha(level == 0 ? 0.4f : 1f);
    }

    /** The panel's card takes the background colour chosen in the settings. */
    public void updateBackground() {
        findViewById(R.id.panel_content).setBackgroundColor(PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("pref_control_center_background", 0xE6263238));
    }

    /** Shows the string for a moment above the panel's content. */
    public void showTip(int resId, boolean autoHide) {
        tipView.setText(resId);
        tipView.setVisibility(View.VISIBLE);
        if (autoHide) {
            tipView.postDelayed(() -> tipView.setVisibility(View.GONE), 1500);
        }
    }

    private void tickProgress() {
        progressHandler.sendEmptyMessage(0);
        progressHandler.postDelayed(this::tickProgress, 1000);
    }

    private void updateMusicCard() {
        musicControl.controlType = musicSession != null ? 3 : 1;
        if (musicSession == null) {
            musicControl.setText(R.string.control_center_music_none);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        context.bindService(new Intent(context, MusicNotificationListenerService.class), musicConnection, Context.BIND_AUTO_CREATE);
        IntentFilter filter = new IntentFilter("VOLUME_CHANGE");
        filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        filter.addAction(context.getPackageName() + ".close_control_center_panel");
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(context.getPackageName() + ".state_change");
        filter.addAction("action_change_control_center_background");
        ContextCompat.registerReceiver(context, panelReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        tickProgress();
        if (isMusicAccessGranted(context)) {
            RemoteController controller = new RemoteController(context, this);
            if (((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).registerRemoteController(controller)) {
                remoteController = controller;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        context.unbindService(musicConnection);
        context.unregisterReceiver(panelReceiver);
        progressHandler.removeCallbacksAndMessages(null);
        musicService = null;
        if (remoteController != null) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).unregisterRemoteController(remoteController);
            remoteController = null;
        }
        context.unregisterReceiver(bluetoothTile.receiver);
        context.unregisterReceiver(rotationTile.receiver);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClientChange(boolean clearing) {
        if (clearing) {
            musicSession = null;
            duration = null;
            progressEnabled = false;
            updateMusicCard();
        }
    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
        musicControl.playState = state;
        progressEnabled = state == RemoteControlClient.PLAYSTATE_PLAYING;
        // The player answered the play/pause tap: the icon it shrank comes back.
        post(new ActionRunnable(this, 20));
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        onClientPlaybackStateUpdate(state);
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {
    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        musicSession = metadataEditor;
        duration = metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, -1);
        musicControl.setText(metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, ""));
        updateMusicCard();
    }
}
