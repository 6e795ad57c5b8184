/*
 * Contract for building an Intent for a given wallpaper and for reporting whether that is
 * supported in a context.
 */
package wallpaper.picker.source;

import android.content.Context;
import android.content.Intent;

import com.android.wallpaper.model.WallpaperInfo;

public interface IntentProvider {
    public Intent createIntent(Context context, WallpaperInfo wallpaperInfo);

    public boolean isSupported(Context context);
}
