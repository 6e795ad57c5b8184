package weather;

import android.content.Context;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.SamsungWeatherClockView;

/**
 * A weather widget's card: the weather clock, whose refresh icon fetches the saved place's
 * forecast and whose tap opens the weather screen.
 */
public class WeatherCardWidget extends OSBasicWidget {
    public final SamsungWeatherClockView clock;

    public WeatherCardWidget(Context context) {
        super(context, null);
        clock = new SamsungWeatherClockView(context, null);
        mWidgetContainer.addView(clock, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.widget_weather);
    }
}
