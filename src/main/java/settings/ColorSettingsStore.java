package settings;

import com.android.wallpaper.module.ColorSettingsManager;

/**
 * The colour settings behind the colour settings section.
 */
public final class ColorSettingsStore {
    public static ColorSettingsStore instance;
    public final ColorSettingsManager manager;

    public ColorSettingsStore(ColorSettingsManager manager) {
        this.manager = manager;
    }
}
