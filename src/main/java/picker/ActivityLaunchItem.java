package picker;

import android.content.Intent;

/** A grid tile that opens another app's picker (the intent) from a wallpaper grid. */
public final class ActivityLaunchItem {
    public final WallpaperGridFragment host;
    public final Intent intent;

    public ActivityLaunchItem(WallpaperGridFragment host, Intent intent) {
        this.host = host;
        this.intent = intent;
    }
}
