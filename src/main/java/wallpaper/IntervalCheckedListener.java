package wallpaper;

import android.content.Context;
import android.widget.RadioGroup;

import com.midelor.wallpaperwall.R;

/**
 * Saves the interval that the Wallpaper Wall's radio group shows, in ms, as interval_times in
 * wallpaper_wall_prefs, where the wallpaper's renderer reads it.
 */
public final class IntervalCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final Context context;

    public IntervalCheckedListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        long interval = 1000L * 60 * 10;
        if (checkedId == R.id.interval_30_min) {
            interval = 1000L * 60 * 30;
        } else if (checkedId == R.id.interval_1_hour) {
            interval = 1000L * 60 * 60;
        } else if (checkedId == R.id.interval_12_hours) {
            interval = 1000L * 60 * 60 * 12;
        }
        context.getSharedPreferences("wallpaper_wall_prefs", 0).edit().putLong("interval_times", interval).apply();
    }
}
