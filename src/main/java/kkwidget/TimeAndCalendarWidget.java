package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The time and calendar widget (2x2): a card with its name. */
public class TimeAndCalendarWidget extends PlaceholderWidget {

    public TimeAndCalendarWidget(Context context) {
        super(context, R.string.widget_time_calendar);
    }
}
