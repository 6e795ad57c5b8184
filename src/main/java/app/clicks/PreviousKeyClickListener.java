/*
 * A click listener that, in mode 0, sends key code 88 through the static
 * MusicPlayComponentView.sendKeyEvent; in any other mode the click does nothing at all.
 */
package app.clicks;

import android.view.View;

import musicplayer.MusicPlayComponentView;

public final class PreviousKeyClickListener implements View.OnClickListener {
    public final int mode;

    public PreviousKeyClickListener(int mode) {
        this.mode = mode;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MusicPlayComponentView.sendKeyEvent(88);
                return;
            }
        }
    }

}
