package weather;

import com.weather.widget.WidgetWeatherActivity;

/** The weather screen whose stored report TaskRunnable kind 14 reads in the background. */
public class WeatherUnitHolder {
    public final WidgetWeatherActivity activity;

    public WeatherUnitHolder(WidgetWeatherActivity activity) {
        this.activity = activity;
    }
}
