package clockcolor;

import com.weather.widget.LiuDigtalClock;

/**
 * The clock whose text follows the wallpaper's palette.
 */
public final class ClockHolder {
    public final LiuDigtalClock clock;

    public ClockHolder(LiuDigtalClock clock) {
        this.clock = clock;
    }
}
