package w;

import k8.ColorSettingsStore;

/**
 * The applied colour settings, as the colour writer checks them.
 */
public final class WallpaperRequest {
    public final ColorSettingsStore store;

    public WallpaperRequest(ColorSettingsStore store) {
        this.store = store;
    }

    public boolean isEnabled() {
        return store.isEnabled();
    }
}
