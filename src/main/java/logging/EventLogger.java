package logging;

import android.util.Log;

import wallpaper.picker.source.WallpaperSource;

/**
 * The picker's event log.
 */
public final class EventLogger {
    public void logSourceSelected(WallpaperSource source, boolean fromUser) {
        Log.d("EventLogger", "source selected: " + source.id);
    }
}
