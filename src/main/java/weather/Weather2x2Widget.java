package weather;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The 2x2 weather widget (8097 on other flavours). No weather service is part of the app: a card with its name. */
public class Weather2x2Widget extends PlaceholderWidget {

    public Weather2x2Widget(Context context) {
        super(context, R.string.widget_weather);
    }
}
