/*
 * Serves eight kinds of listener from one BroadcastReceiver class: onReceive switches on mode,
 * casts target to the type that mode expects and updates it from the intent. Modes 0, 3, 6 and the
 * default branch test the action and ignore others, while modes 2, 4 and 5 act on any intent
 * delivered. Mode 3 reaches its WifiStateTracker through a WeakReference and does nothing once
 * that is collected, and mode 2 unregisters the view's receiver after its first reload. The
 * default branch keeps a ControlCenterPanel's sliders and silent switch in step with the system
 * and closes the panel or shows a tip on request.
 */
package app.handlers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.switchwidget.util.RingtoneSeekBar;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.WallpaperLocalView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import common.FeedbackSender;
import livewallpaper.LiveWallpaperPanel;
import storage.ThemeStorage;
import common.LocalWallpaperLoader;
import wifi.WifiStateTracker;

/**
 * A BroadcastReceiver whose behavior is determined by the 'mode' and 'target'
 * provided during construction.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {

    /**
     * The mode fixes the target type: 0 MineTabActivity, 1 ThemeDownloadActivity, 2
     * WallpaperLocalView, 3 WeakReference to WifiStateTracker, 4 NetworkConnectivityMonitor, 5 RingtoneSeekBar, 6
     * LiveWallpaperPanel, any other ControlCenterPanel. A mismatch throws ClassCastException in
     * onReceive.
     */
    public final int mode;
    public final Object target;

    public AppBroadcastReceiver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Fixes mode 3 and holds the tracker only weakly, so this receiver does not keep it reachable.
     */
    public AppBroadcastReceiver(WifiStateTracker receiverIntent) {
        this.mode = 3;
        this.target = new WeakReference(receiverIntent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // TextUtils.equals treats a null action as different from any string, so an intent
                // without an action matches none of the branches below. In the install and
                // uninstall branch, needsRefresh is true only while the two refresh calls run.
                String action = intent.getAction();

                // Check for theme installation/uninstallation
                if (TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme")
                        || TextUtils.equals(action, "com.welrovan.themeaction_installed_theme")) {

                    ((MineTabActivity) target).needsRefresh = true;

                    ((MineTabActivity) target).tabView.refresh();
                    ((MineTabActivity) target).iconPackView.refresh();

                    ((MineTabActivity) target).needsRefresh = false;
                } else if (TextUtils.equals(action, "action_download_and_apply_theme")) {
                    // Without this extra nothing changes; with it, lastThemeName is stored even
                    // when both views are null.
                    String themePackageName = intent.getStringExtra("extra_theme_package_name");
                    if (themePackageName != null) {
                        ((MineTabActivity) target).lastThemeName = themePackageName;
                        // Each view is updated only if it exists, and gets the new package before
                        // it refreshes.
                        if (((MineTabActivity) target).tabView != null) {
                            ((MineTabActivity) target).tabView.setCurrentPackage(
                                    ((MineTabActivity) target).lastThemeName);
                            ((MineTabActivity) target).tabView.refresh();
                        }
                        if (((MineTabActivity) target).iconPackView != null) {
                            ((MineTabActivity) target).iconPackView.setCurrentPackage(
                                    ((MineTabActivity) target).lastThemeName);
                            ((MineTabActivity) target).iconPackView.refresh();
                        }
                    }
                } else if (TextUtils.equals(action, "action_mine_data_change")) {
                    // The extra may be null and is handed to ThemeStorage as is; only this branch
                    // reloads a recycler, while the favorite branch below updates storage alone.
                    String wallpaperData = intent.getStringExtra("extra_wallpaper_data");
                    ThemeStorage.updateMineWallpapers(
                            (MineTabActivity) target,
                            wallpaperData,
                            false);
                    if (((MineTabActivity) target).wallpaperRecycler != null) {
                        ((MineTabActivity) target).wallpaperRecycler.reload();
                    }
                } else if (TextUtils.equals(action, "action_favorite_data_change")) {
                    String wallpaperData = intent.getStringExtra("extra_wallpaper_data");
                    ThemeStorage.updateFavoriteWallpapers(
                            (MineTabActivity) target,
                            wallpaperData,
                            false);
                }
                break;

            case 1:
                // Whatever the intent's package, this branch changes no state; getPackage is null
                // unless the sender set one.
                String packageName = intent.getPackage();
                ThemeDownloadActivity activity = (ThemeDownloadActivity) target;
                if (TextUtils.equals(packageName, activity.getPackageName())) {
                    // Broadcasts of the own package need no further handling
                }
                break;

            case 2:
                // Each delivery reloads the whole local list and replaces view.wallpapers rather
                // than merging; the view's receiver is then unregistered and its field cleared, so
                // one registration yields at most one reload.
                ArrayList qWallpapers = LocalWallpaperLoader.loadLocalWallpapers();
                WallpaperLocalView view = (WallpaperLocalView) target;
                view.wallpapers = qWallpapers;
                view.adapter.notifyDataSetChanged();
                view.context.unregisterReceiver(view.receiver);
                view.receiver = null;
                break;

            case 3:
                if (intent != null) {
                    WifiStateTracker wifiIntent =
                            (WifiStateTracker) ((WeakReference) target).get();
                    // The state is read live from the WifiManager, not from the intent. Only 3,
                    // WifiManager.WIFI_STATE_ENABLED, reports 1; enabling (2), disabling (0),
                    // disabled (1) and unknown (4) all report 0.
                    if (wifiIntent != null && TextUtils.equals(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED")) {
                        int wifiState = wifiIntent.wifiManager.getWifiState();
                        boolean isWifiEnabled = (wifiState == 3);

                        if (isWifiEnabled) {
                            wifiIntent.onWifiStateChanged(1);
                        } else {
                            wifiIntent.onWifiStateChanged(0);
                        }
                    }
                }
                break;

            case 4:
                // The cast runs on the receiving thread, so a wrong target throws here before
                // anything is queued.
                com.bumptech.glide.manager.NetworkConnectivityMonitor connectivityMonitor =
                        (com.bumptech.glide.manager.NetworkConnectivityMonitor) target;
                DelayedViewTask delayedViewTask =
                        new DelayedViewTask(
                                connectivityMonitor, 1);
                // Mode 4 does no work on the receiving thread; it hands a DelayedViewTask in mode
                // 1 to its executor.
                com.bumptech.glide.manager.NetworkConnectivityMonitor.executor.execute(delayedViewTask);
                break;

            case 5:
                if (intent != null) {
                    RingtoneSeekBar seekBar =
                            (RingtoneSeekBar) target;
                    // The ringer modes AudioManager.RINGER_MODE_SILENT (0), VIBRATE (1) and NORMAL
                    // (2) all set the bar to the volume of stream 2, AudioManager.STREAM_RING; any
                    // other value leaves the bar unchanged.
                    int ringerMode = seekBar.audioManager.getRingerMode();
                    if (ringerMode != 1 && ringerMode != 0) {
                        if (ringerMode == 2) {
                            seekBar.seekBar.setProgress(seekBar.audioManager.getStreamVolume(2));
                        }
                    } else {
                        seekBar.seekBar.setProgress(seekBar.audioManager.getStreamVolume(2));
                    }
                }
                break;

            case 6:
                // Every other action is ignored.
                if (TextUtils.equals(intent.getAction(), "action_changed_live_wallpaper_items")) {
                    ((LiveWallpaperPanel) target).reloadItems();
                }
                break;

            default:
                // All cases of one switch share one scope, so this reuses the action variable
                // declared in case 0 and must assign it before reading.
                action = intent.getAction();
                // The reason extra matters only for CLOSE_SYSTEM_DIALOGS, where only homekey and
                // recentapps close the panel.
                String reason = intent.getStringExtra("reason");

                // Each level is the FeedbackSender result times 100, divided by 255 with integer
                // division: a result of 128 gives 12800 / 255 = 50. volumeSlider, alarmSlider and
                // alarmIcon use argument 4, the music pair 3 and the notification pair 5; the
                // brightness bar takes getBrightness unscaled.
                if (TextUtils.equals(action, "VOLUME_CHANGE")) {
                    // "notification" and "audio" are the values of Context.NOTIFICATION_SERVICE
                    // and Context.AUDIO_SERVICE.
                    NotificationManager notificationManager =
                            (NotificationManager)
                                    ((ControlCenterPanel) target)
                                            .context
                                            .getSystemService("notification");
                    AudioManager audioManager =
                            (AudioManager)
                                    ((ControlCenterPanel) target)
                                            .context
                                            .getSystemService("audio");
                    ((ControlCenterPanel) target)
                            .volumeSlider
                            .setLevel(
                                    (FeedbackSender.getVolumeLevel(((ControlCenterPanel) target).getContext(), 4) * 100) / 255);
                    ((ControlCenterPanel) target)
                            .brightnessBar
                            .setProgress(FeedbackSender.getBrightness(((ControlCenterPanel) target).getContext()));
                    ((ControlCenterPanel) target)
                            .alarmSlider
                            .setLevel(
                                    (FeedbackSender.getVolumeLevel(((ControlCenterPanel) target).getContext(), 4) * 100) / 255);
                    ((ControlCenterPanel) target)
                            .updateVolumeIcon(
                                    ((ControlCenterPanel) target).alarmIcon,
                                    (FeedbackSender.getVolumeLevel(((ControlCenterPanel) target).getContext(), 4) * 100) / 255);
                    ((ControlCenterPanel) target)
                            .musicSlider
                            .setLevel(
                                    (FeedbackSender.getVolumeLevel(((ControlCenterPanel) target).getContext(), 3) * 100) / 255);
                    ((ControlCenterPanel) target)
                            .updateVolumeIcon(
                                    ((ControlCenterPanel) target).musicIcon,
                                    (FeedbackSender.getVolumeLevel(((ControlCenterPanel) target).getContext(), 3) * 100) / 255);
                    ((ControlCenterPanel) target)
                            .notificationSlider
                            .setLevel(
                                    (FeedbackSender.getVolumeLevel(((ControlCenterPanel) target).getContext(), 5) * 100) / 255);
                    ((ControlCenterPanel) target)
                            .updateVolumeIcon(
                                    ((ControlCenterPanel) target).notificationIcon,
                                    (FeedbackSender.getVolumeLevel(((ControlCenterPanel) target).getContext(), 5) * 100) / 255);
                    // isNotificationPolicyAccessGranted is only called from API 24 on, since &&
                    // stops at the version test. Without that access the switch is left as it is;
                    // with it, only ringer mode 0 (silent) checks the switch, and vibrate counts
                    // as not silent.
                    if (Build.VERSION.SDK_INT >= 24
                            && notificationManager.isNotificationPolicyAccessGranted()) {
                        if (audioManager.getRingerMode() != 0) {
                            ((ControlCenterPanel) target).silentSwitch.setChecked(false);
                        } else {
                            ((ControlCenterPanel) target).silentSwitch.setChecked(true);
                        }
                    }
                } else if (TextUtils.equals(action, "android.media.RINGER_MODE_CHANGED")) {
                    // A ringer change only resyncs the silent switch, by the same rule as the
                    // volume branch.
                    NotificationManager notificationManager2 =
                            (NotificationManager)
                                    ((ControlCenterPanel) target)
                                            .context
                                            .getSystemService("notification");
                    AudioManager audioManager2 =
                            (AudioManager)
                                    ((ControlCenterPanel) target)
                                            .context
                                            .getSystemService("audio");
                    if (Build.VERSION.SDK_INT >= 24
                            && notificationManager2.isNotificationPolicyAccessGranted()) {
                        if (audioManager2.getRingerMode() != 0) {
                            ((ControlCenterPanel) target).silentSwitch.setChecked(false);
                        } else {
                            ((ControlCenterPanel) target).silentSwitch.setChecked(true);
                        }
                    }
                } else if (TextUtils.equals(
                        action, context.getPackageName() + ".close_control_center_panel")) {
                    // The close action is the app's package name plus a fixed suffix. Exceptions
                    // from closePanel are swallowed here, but not in the CLOSE_SYSTEM_DIALOGS
                    // branch below.
                    try {
                        ((ControlCenterPanel) target).closePanel();
                    } catch (Exception e) {
                    }
                } else if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action)
                        && ("homekey".equals(reason) || "recentapps".equals(reason))) {
                    ((ControlCenterPanel) target).closePanel();
                } else if (TextUtils.equals(action, context.getPackageName() + ".state_change")) {
                    // The type extra must be present, since equals is called on it; a missing
                    // state extra reads as 0.
                    String bluetoothPkgNamePrefix = intent.getStringExtra("type");
                    int bluetoothResId = intent.getIntExtra("state", 0);
                    // Zero means no tip, so unknown types show nothing. For lock, bluetooth and
                    // wifi, state 0 picks the first of each pair and any other state the second.
                    int titleResId = 0;
                    if (bluetoothPkgNamePrefix.equals("lock")) {
                        titleResId =
                                bluetoothResId == 0 ? 2131951619 : 2131951618;
                    } else if (bluetoothPkgNamePrefix.equals("bluetooth")) {
                        titleResId =
                                bluetoothResId == 0
                                        ? 2131951616
                                        : 2131951617;
                    } else if (bluetoothPkgNamePrefix.equals("wifi")) {
                        titleResId =
                                bluetoothResId == 0
                                        ? 2131951622
                                        : 2131951623;
                    }
                    // Both paths return instead of breaking; nothing follows the switch, so the
                    // effect is the same.
                    if (titleResId != 0) {
                        ((ControlCenterPanel) target).showTip(titleResId, true);
                        return;
                    }
                    return;
                } else if (TextUtils.equals(action, "action_change_control_center_background")) {
                    ((ControlCenterPanel) target).updateBackground();
                }
                break;
        }
    }
}
