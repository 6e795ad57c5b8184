package iconstroke;

import android.content.Context;

import launcher.clicks.ActivityHolder;

/**
 * Where the icon stroke is written: the launcher options provider, as a preview while preview is
 * set.
 */
public final class IconStrokeManager {
    public static IconStrokeManager instance;
    public final ActivityHolder settings;
    public boolean preview = true;

    public IconStrokeManager(Context context) {
        this.settings = new ActivityHolder(context);
    }

    public static IconStrokeManager getInstance(Context context) {
        if (instance == null) {
            instance = new IconStrokeManager(context.getApplicationContext());
        }
        return instance;
    }
}
