package tasks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

/**
 * The wallpaper preferences: launch counters, the home wallpaper's record, the daily rotation's
 * state and the daily log's time.
 */
public final class ImageLoader {
    public final Context context;
    public final Object preferences;

    public ImageLoader(Context context, int kind) {
        this.context = context;
        this.preferences = context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
    }

    /**
     * The attribution lines of the home wallpaper, one per line in "home_wallpaper_attributions".
     */
    public List<String> getHomeAttributions() {
        String text = ((SharedPreferences) preferences).getString("home_wallpaper_attributions", "");
        return text.isEmpty() ? java.util.Collections.emptyList() : Arrays.asList(text.split("\n"));
    }
}
