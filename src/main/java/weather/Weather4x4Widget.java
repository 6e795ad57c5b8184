package weather;

import android.content.Context;

/** The 4x4 weather widget (8099): the weather clock's card. */
public class Weather4x4Widget extends WeatherCardWidget {

    public Weather4x4Widget(Context context) {
        super(context);
    }
}
