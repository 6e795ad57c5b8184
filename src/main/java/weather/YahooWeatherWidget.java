package weather;

import android.content.Context;

/** The full-width weather bar (8094): the weather clock's card. */
public class YahooWeatherWidget extends WeatherCardWidget {

    public YahooWeatherWidget(Context context) {
        super(context);
    }
}
