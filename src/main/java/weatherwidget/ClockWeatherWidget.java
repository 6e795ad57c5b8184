package weatherwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.clicks.SwitchClickListener;

/** A weather widget; tapping it opens the weather screen, which then refreshes it. */
public class ClockWeatherWidget extends FrameLayout {
    public ClockWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new SwitchClickListener(this, 18));
    }

    public static Context contextOf(ClockWeatherWidget widget) {
        return widget.getContext();
    }
}
