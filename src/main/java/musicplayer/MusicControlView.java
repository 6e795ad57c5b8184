package musicplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.clicks.MusicLongClickListener;
import app.listener.ListenerHub;

/**
 * The control center's music card. The panel sets controlType from what it knows of the player
 * (1 no player: the audio app list, 2 a player but no session: open it, 3 a session: play/pause)
 * and playState from the session's playback state (3 playing).
 */
public class MusicControlView extends TextView {
    /** Wraps the panel (its target). */
    public ListenerHub listener;
    public int controlType = 1;
    public int playState;

    public MusicControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new MusicLongClickListener(this));
    }
}
