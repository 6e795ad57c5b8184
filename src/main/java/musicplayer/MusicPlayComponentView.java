package musicplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.clicks.ClickDispatcher;
import app.clicks.KeyEventThread;
import app.clicks.NextKeyClickListener;
import app.clicks.PreviousKeyClickListener;

import com.welrovan.os14.launcher.R;

/**
 * The music player's previous, play/pause and next keys. Keys are sent as key presses into the
 * app's own window, where the system hands unhandled media keys to the active media session.
 */
public class MusicPlayComponentView extends LinearLayout {
    public final View playPauseButton;

    public MusicPlayComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.music_play_component, this, true);
        playPauseButton = findViewById(R.id.music_play_pause);
        playPauseButton.setOnClickListener(new ClickDispatcher(this, 1));
        findViewById(R.id.music_previous).setOnClickListener(new PreviousKeyClickListener(0));
        findViewById(R.id.music_next).setOnClickListener(new NextKeyClickListener(0));
    }

    public static void sendKeyEvent(int keyCode) {
        new KeyEventThread(keyCode).start();
    }
}
