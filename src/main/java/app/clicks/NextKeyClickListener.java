/*
 * A click listener that, in mode 0, sends key code 87 through the static
 * MusicPlayComponentView.sendKeyEvent; any other mode makes the click do nothing.
 */
package app.clicks;

import android.view.View;

import musicplayer.MusicPlayComponentView;

public final class NextKeyClickListener implements View.OnClickListener {
    public final int mode;

    public NextKeyClickListener(int mode) {
        this.mode = mode;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MusicPlayComponentView.sendKeyEvent(87);
                return;
            }
        }
    }

}
