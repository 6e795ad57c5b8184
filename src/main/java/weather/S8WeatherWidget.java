package weather;

import android.content.Context;

/** The 2x1 weather widget (8095): the weather clock's card. */
public class S8WeatherWidget extends WeatherCardWidget {

    public S8WeatherWidget(Context context) {
        super(context);
    }
}
