package weather;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The 4x2 weather widget (8098). No weather service is part of the app: a card with its name. */
public class Weather4x2Widget extends PlaceholderWidget {

    public Weather4x2Widget(Context context) {
        super(context, R.string.widget_weather);
    }
}
