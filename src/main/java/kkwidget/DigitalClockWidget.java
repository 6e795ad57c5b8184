package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The digital clock widget (8093 at 2x1, 8101 at 2x2): a card with its name. */
public class DigitalClockWidget extends PlaceholderWidget {

    public DigitalClockWidget(Context context) {
        super(context, R.string.widget_digital_clock);
    }
}
