package clockwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.guide.animation.ActionRunnable;

/** A clock widget face: hour, minute, weekday and date, refreshed by ActionRunnable kind 13. */
public class WeekClockView extends LinearLayout {
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView weekText;
    public final TextView dateText;

    public WeekClockView(Context context) {
        this(context, null);
    }

    public WeekClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout time = new LinearLayout(context);
        hourText = new TextView(context);
        minuteText = new TextView(context);
        time.addView(hourText);
        time.addView(minuteText);
        addView(time);
        weekText = new TextView(context);
        addView(weekText);
        dateText = new TextView(context);
        addView(dateText);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new ActionRunnable(this, 13));
    }
}
