package clockwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.guide.animation.ActionRunnable;

/** A clock widget face: "HH:mm" and the date, refreshed by ActionRunnable kind 14. */
public class TimeDateClockView extends LinearLayout {
    public final TextView timeText;
    public final TextView dateText;

    public TimeDateClockView(Context context) {
        this(context, null);
    }

    public TimeDateClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        timeText = new TextView(context);
        addView(timeText);
        dateText = new TextView(context);
        addView(dateText);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new ActionRunnable(this, 14));
    }
}
