/*
 * Opens the music panel of the control center panel reached through the music view's listener hub
 * when that view is long-pressed.
 */
package app.clicks;

import android.view.View;

import app.listener.ListenerHub;

import com.welrovan.controlcenter.ControlCenterPanel;

import musicplayer.MusicControlView;

public final class MusicLongClickListener implements View.OnLongClickListener {
    public final MusicControlView musicView;

    public MusicLongClickListener(MusicControlView musicView) {
        this.musicView = musicView;
    }

    @Override
    public boolean onLongClick(View v) {
        ListenerHub listener = musicView.listener;
        // Without a hub nothing opens, yet true is still returned, so the long press always counts
        // as consumed.
        if (listener != null) {
            ControlCenterPanel cp = ((ControlCenterPanel) listener.target);
            // In compact mode the controls are hidden and the music panel shown in place;
            // otherwise the panel's own show routine runs.
            if (ControlCenterPanel.isCompactMode(cp.panelMode)) {
                cp.controlsView.setVisibility(View.GONE);
                cp.musicPanel.setVisibility(View.VISIBLE);
            } else {
                ControlCenterPanel.showMusicPanel(cp);
            }
        }
        return true;
    }
}
