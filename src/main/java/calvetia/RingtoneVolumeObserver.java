package calvetia;

import android.database.ContentObserver;
import android.os.Handler;

import com.welrovan.os14.switchwidget.util.RingtoneSeekBar;

/**
 * Keeps the bar in step with the system ring volume. Stream 2 is AudioManager.STREAM_RING.
 */
public final class RingtoneVolumeObserver extends ContentObserver {
    public final RingtoneSeekBar bar;

    public RingtoneVolumeObserver(RingtoneSeekBar ringtoneSeekBar, Handler handler) {
        super(handler);
        this.bar = ringtoneSeekBar;
    }

    @Override
    public final void onChange(boolean selfChange) {
        RingtoneSeekBar ringtoneSeekBar = this.bar;
        // Any observed change re-reads the stream volume, whichever setting actually changed. It
        // runs on the handler passed in.
        ringtoneSeekBar.seekBar.setProgress(ringtoneSeekBar.audioManager.getStreamVolume(2));
    }

}
