package com.welrovan.os14.launcher.notificationbadge;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.List;

import app.guide.animation.LauncherTask;
import com.welrovan.os14.notificationtoolbar.OverlayService;
import services.MusicNotificationListenerService;

/**
 * The app's notification listener: while the user grants notification access, it is the running
 * instance that the notification center cancels through and that reaches the media sessions.
 */
public class ShowBadgeListenerService extends NotificationListenerService {
    public static ShowBadgeListenerService myService;

    @Override
    public void onListenerConnected() {
        myService = this;
    }

    @Override
    public void onListenerDisconnected() {
        myService = null;
    }

    /** A new notification goes to the notification center while its service runs (LauncherTask kind 12). */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        OverlayService overlay = OverlayService.instance;
        if (overlay != null) {
            new LauncherTask(12, sbn, overlay.notificationCenterView).run();
        }
    }

    /** The most recently active media session, or null without one or without the listener. */
    public static MediaController getMediaController() {
        ShowBadgeListenerService service = myService;
        if (service == null) {
            return null;
        }
        MediaSessionManager manager = (MediaSessionManager) service.getSystemService(Context.MEDIA_SESSION_SERVICE);
        List<MediaController> sessions = manager.getActiveSessions(new ComponentName(service, ShowBadgeListenerService.class));
        return sessions.isEmpty() ? null : sessions.get(0);
    }

    public void sendMusicKeyEvent(int keyCode) {
        MusicNotificationListenerService.sendKey(this, getMediaController(), keyCode);
    }
}
