package weather;

import android.content.Context;

/** The 2x2 weather widget (8097 on other flavours): the weather clock's card. */
public class Weather2x2Widget extends WeatherCardWidget {

    public Weather2x2Widget(Context context) {
        super(context);
    }
}
