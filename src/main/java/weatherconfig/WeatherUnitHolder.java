package weatherconfig;

import android.content.SharedPreferences;
import android.widget.CheckedTextView;

/** The °C / °F row of the weather settings; a tap flips it and stores "unit" (ClickDispatcher kind 8). */
public final class WeatherUnitHolder {
    public final CheckedTextView unitCheck;
    public final WeatherSettings weatherSettings;

    public WeatherUnitHolder(CheckedTextView unitCheck, WeatherSettings weatherSettings) {
        this.unitCheck = unitCheck;
        this.weatherSettings = weatherSettings;
    }

    /** The settings being edited: "unit" is "C" or "F" (the widgets show °F while it is unset). */
    public static final class WeatherSettings {
        public final SharedPreferences.Editor editor;
        public String unit;

        public WeatherSettings(SharedPreferences prefs) {
            editor = prefs.edit();
            unit = prefs.getString("unit", "F");
        }
    }
}
