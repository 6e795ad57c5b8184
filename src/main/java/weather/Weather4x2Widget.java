package weather;

import android.content.Context;

/** The 4x2 weather widget (8098): the weather clock's card. */
public class Weather4x2Widget extends WeatherCardWidget {

    public Weather4x2Widget(Context context) {
        super(context);
    }
}
