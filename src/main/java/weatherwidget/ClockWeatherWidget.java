package weatherwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A weather widget; tapping it opens the weather screen, which then refreshes it. */
public class ClockWeatherWidget extends FrameLayout {
    public ClockWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Context contextOf(ClockWeatherWidget widget) {
        return widget.getContext();
    }
}
