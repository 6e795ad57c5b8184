package weather;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The full-width weather bar (8094). No weather service is part of the app: a card with its name. */
public class YahooWeatherWidget extends PlaceholderWidget {

    public YahooWeatherWidget(Context context) {
        super(context, R.string.widget_weather);
    }
}
