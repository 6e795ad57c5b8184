package com.welrovan.os14.launcher.notificationbadge;

import android.media.session.MediaController;
import android.service.notification.NotificationListenerService;

/**
 * The notification listener that sees the media sessions; myService is the running instance.
 */
public class ShowBadgeListenerService extends NotificationListenerService {
    public static ShowBadgeListenerService myService;
    public static MediaController mediaController;

    public static MediaController getMediaController() {
        return mediaController;
    }

    public void sendMusicKeyEvent(int keyCode) {
        if (mediaController != null) {
            mediaController.dispatchMediaButtonEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode));
            mediaController.dispatchMediaButtonEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, keyCode));
        }
    }
}
