package weatherwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.clicks.ActionClickListener;

/** A weather widget; tapping it opens the weather screen, which then refreshes it. */
public class DateWeatherWidget extends FrameLayout {
    public DateWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ActionClickListener(this, 17));
    }

    public static Context contextOf(DateWeatherWidget widget) {
        return widget.getContext();
    }
}
