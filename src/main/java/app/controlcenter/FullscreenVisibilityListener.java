/*
 * Shows or removes the control center's floating button as system UI visibility changes, using the
 * service and the WindowManager that holds the button. It acts only while the hide-in-fullscreen
 * preference, which defaults to true, is on.
 */
package app.controlcenter;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import services.ControlCenterService;

public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final ControlCenterService service;
    public final WindowManager windowManager;

    public FullscreenVisibilityListener(ControlCenterService service, WindowManager windowManager) {
        this.service = service;
        this.windowManager = windowManager;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        ControlCenterService service = this.service;
        if (PreferenceManager.getDefaultSharedPreferences(service).getBoolean("pref_enable_hide_in_fullscreen", true)) {
            // A visibility of 0 shows the button, and any other value removes it; removal errors,
            // such as the button not being attached, are ignored.
            if (visibility == 0) {
                service.showFloatingButton();
                return;
            }
            try {
                this.windowManager.removeView(service.floatingButton);
            } catch (Exception unused) {
            }
        }
    }
}
