package weather;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The 4x4 weather widget (8099). No weather service is part of the app: a card with its name. */
public class Weather4x4Widget extends PlaceholderWidget {

    public Weather4x4Widget(Context context) {
        super(context, R.string.widget_weather);
    }
}
