package picker;

import android.content.Context;

/**
 * Marks that the user went to another app's picker; the grid reloads its wallpapers when it is
 * shown again, since that app may have added some.
 */
public final class LaunchHelper {
    public boolean stale;

    public void prepare(Context context) {
        stale = true;
    }
}
