/*
 * Binder that gives a bound client the running MusicNotificationListenerService instance through
 * its public field.
 */
package app.controlcenter;

import android.os.Binder;

import services.MusicNotificationListenerService;

public final class MusicBinder extends Binder {
    public final MusicNotificationListenerService service;

    public MusicBinder(MusicNotificationListenerService musicNotificationListenerService) {
        this.service = musicNotificationListenerService;
    }
}
