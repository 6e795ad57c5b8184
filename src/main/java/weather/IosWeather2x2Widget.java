package weather;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The iOS-style 2x2 weather widget (8097). No weather service is part of the app: a card with its name. */
public class IosWeather2x2Widget extends PlaceholderWidget {

    public IosWeather2x2Widget(Context context) {
        super(context, R.string.widget_weather);
    }
}
