package weatherconfig;

import com.weather.widget.WidgetWeatherActivity;

/** Work the weather screen runs on its refresh button instead of a plain update (a place search). */
public interface ColorCallback {
    void run(WidgetWeatherActivity activity);
}
