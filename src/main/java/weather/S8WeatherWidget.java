package weather;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The 2x1 weather widget (8095). No weather service is part of the app: a card with its name. */
public class S8WeatherWidget extends PlaceholderWidget {

    public S8WeatherWidget(Context context) {
        super(context, R.string.widget_weather);
    }
}
