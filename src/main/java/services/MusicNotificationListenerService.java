package services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.view.KeyEvent;

import java.util.List;

import app.controlcenter.MusicBinder;

/**
 * The control center's music listener. The system binds it as a notification listener; the panel
 * binds it in the same process and gets a MusicBinder that hands the service over.
 */
public class MusicNotificationListenerService extends NotificationListenerService {

    @Override
    public IBinder onBind(Intent intent) {
        if (SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return new MusicBinder(this);
    }

    /** Sends the key to the most recently active media session. */
    public void sendMusicKeyEvent(int keyCode) {
        MediaSessionManager manager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        List<MediaController> sessions = manager.getActiveSessions(new ComponentName(this, MusicNotificationListenerService.class));
        sendKey(this, sessions.isEmpty() ? null : sessions.get(0), keyCode);
    }

    /**
     * A media key is pressed and released through the audio manager, which hands it to the
     * active session; the volume keys raise or lower the session's volume.
     */
    public static void sendKey(Context context, MediaController controller, int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (controller != null) {
                controller.adjustVolume(keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            }
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
