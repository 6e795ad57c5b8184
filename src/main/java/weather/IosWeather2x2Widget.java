package weather;

import android.content.Context;

/** The iOS-style 2x2 weather widget (8097): the weather clock's card. */
public class IosWeather2x2Widget extends WeatherCardWidget {

    public IosWeather2x2Widget(Context context) {
        super(context);
    }
}
