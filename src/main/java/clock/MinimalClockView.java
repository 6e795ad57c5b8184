package clock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A clock widget face: hour, minute, weekday and date, refreshed by app.tasks.TaskRunnable kind 11. */
public class MinimalClockView extends LinearLayout {
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView weekdayText;
    public final TextView dateText;

    public MinimalClockView(Context context) {
        this(context, null);
    }

    public MinimalClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout time = new LinearLayout(context);
        hourText = new TextView(context);
        minuteText = new TextView(context);
        time.addView(hourText);
        time.addView(minuteText);
        addView(time);
        weekdayText = new TextView(context);
        addView(weekdayText);
        dateText = new TextView(context);
        addView(dateText);
    }
}
