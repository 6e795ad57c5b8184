package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import app.clicks.ClickDispatcher;
import app.clicks.SwitchClickListener;
import weatherconfig.WeatherUnitHolder;

/**
 * The weather widget's settings: the place (its refresh applies a new one, ClickDispatcher kind
 * 7), the unit (kind 8) and the weather saved last (a tap updates it, SwitchClickListener kind 8).
 * Its helpers read the weather that the widget last stored.
 */
public class WidgetWeatherActivity extends AppCompatActivity {
    /**
     * The typed place, applied on refresh: the forecast service's id of a place is its name in
     * lower case ("London" is "london").
     */
    public static final class PlaceSearch implements weatherconfig.ColorCallback {
        @Override
        public void run(WidgetWeatherActivity activity) {
            String name = activity.placeView.getText().toString().trim();
            if (!name.isEmpty()) {
                activity.locationSetting.locationName = name;
                activity.locationSetting.locationId = name.toLowerCase(java.util.Locale.ROOT);
                activity.getSharedPreferences("widget_weather_preference", 0).edit()
                        .putString("location_id", activity.locationSetting.locationId).putString("location_name", name).commit();
            }
            activity.requestUpdate();
        }
    }

    public EditText placeView;
    public WeatherUnitHolder unitHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_weather);
        SharedPreferences prefs = getSharedPreferences("widget_weather_preference", 0);
        locationSetting.locationName = prefs.getString("location_name", null);
        locationSetting.locationId = prefs.getString("location_id", null);
        placeView = findViewById(R.id.weather_place);
        placeView.setText(locationSetting.locationName);
        callback = new PlaceSearch();
        refreshView = findViewById(R.id.weather_refresh);
        refreshAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        refreshAnimation.setDuration(600);
        refreshView.setOnClickListener(new ClickDispatcher(this, 7));
        CheckedTextView unit = findViewById(R.id.weather_unit);
        unitHolder = new WeatherUnitHolder(unit, new WeatherUnitHolder.WeatherSettings(prefs));
        unit.setChecked("C".equals(unitHolder.weatherSettings.unit));
        unit.setOnClickListener(new ClickDispatcher(unitHolder, 8));
        findViewById(R.id.weather_report).setOnClickListener(new SwitchClickListener(this, 8));
    }

    /** The weather saved last. */
    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs = getSharedPreferences("widget_weather_preference", 0);
        String temperature = prefs.getString("weather_temperature", null);
        ((TextView) findViewById(R.id.weather_report)).setText(temperature == null ? ""
                : temperature + " " + prefs.getString("weather_title", ""));
    }

    /** The unit chosen is kept for the widgets. */
    @Override
    protected void onPause() {
        super.onPause();
        unitHolder.weatherSettings.editor.apply();
    }

    /** The place the user chose: its name and the weather service's id for it. */
    public static class LocationSetting {
        public String locationName;
        public String locationId;
    }

    /** The file the last report is stored in. */
    public String weatherKey;
    public final LocationSetting locationSetting = new LocationSetting();
    /** Receives message 105 with the stored report read in the background. */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** A Fahrenheit temperature as whole Celsius degrees: "72" gives "22". */
    public static String toCelsius(String fahrenheit) {
        return String.valueOf(Math.round((Double.parseDouble(fahrenheit) - 32) * 5 / 9));
    }

    public static void saveUpdateTime(long time, android.content.SharedPreferences.Editor editor) {
        editor.putLong("weather_update_time", time).apply();
    }

    /** Stores what a weather widget shows. */
    public static void saveWeatherInfo(weather.WeatherInfo info, android.content.SharedPreferences.Editor editor) {
        editor.putString("weather_temperature", info.temperatureText)
                .putInt("weather_code", info.code)
                .putString("weather_title", info.title)
                .putString("weather_subtitle", info.subtitle)
                .apply();
    }

    /** The text of a stored report, or null when there is none. */
    public static String readWeatherData(String path) {
        try {
            return new String(java.nio.file.Files.readAllBytes(new java.io.File(path).toPath()), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /** The widget that asked for the weather screen; it is refreshed with what the screen loads. */
    public static java.lang.ref.WeakReference<Object> callbackView = new java.lang.ref.WeakReference<>(null);

    /** Opens the weather screen from a widget (a new task, since widgets have no activity). */
    public static void launch(Context context) {
        Intent intent = new Intent(context, WidgetWeatherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Set while a refresh runs; mode 1 is a refresh the user asked for. */
    public boolean pending;
    public int mode;
    /** A place search whose result the refresh button applies instead of a plain update. */
    public weatherconfig.ColorCallback callback;
    public View refreshView;
    public android.view.animation.Animation refreshAnimation;
    public final Presenter presenter = new Presenter();

    /** The weather screen's actions. */
    public final class Presenter {
        public void refresh() {
            requestUpdate();
        }
    }

    /** The saved place ("location_id", "location_name"), or fallback when there is none. */
    public static weather.ColorCallback readWeatherData(android.content.SharedPreferences prefs, Object fallback) {
        String id = prefs.getString("location_id", null);
        return id == null ? (weather.ColorCallback) fallback : new weather.ColorCallback(id, prefs.getString("location_name", ""));
    }

    /** Counts a widget's tap that opens the weather screen. */
    public static void recordClick(Object source) {
        if (source instanceof View) {
            afterLaunch((View) source);
        }
    }

    public void runCallback(weatherconfig.ColorCallback callback, WidgetWeatherActivity activity) {
        callback.run(activity);
        pending = false;
    }

    /** Fetches the weather of the saved place again for the widget that opened this screen. */
    public void requestUpdate() {
        weather.ColorCallback place = readWeatherData(getSharedPreferences("widget_weather_preference", 0), null);
        if (place == null) {
            pending = false;
            return;
        }
        weather.WeatherTask task = new weather.WeatherTask();
        task.viewRef = callbackView;
        task.requestCode = 102;
        task.execute(com.bumptech.glide.g_2.weatherUrl(place));
        pending = false;
    }

    /** Opens the weather screen for the widget, which then gets the refreshed weather. */
    public static void open(com.weather.widget.galaxystylewidget.GalaxyWeatherWidget widget) {
        setCallbackView(widget);
        launch(widget.getContext());
    }

    public static void start(Context context) {
        launch(context);
    }

    public static void setCallbackView(Object view) {
        callbackView = new java.lang.ref.WeakReference<>(view);
    }

    public static void bindClockView(com.welrovan.os14.widget.SamsungWeatherClockView view) {
        setCallbackView(view);
    }

    public static Object getWeatherData(Context context) {
        return context.getSharedPreferences("weather", 0).getString("weather_data", null);
    }

    /**
     * The weather text to look colours up for, or null when none is stored.
     */
    public static String getWeatherString(Object data) {
        return (String) data;
    }

    /** Counts the opening of the weather screen from a widget. */
    public static void afterLaunch(View view) {
        analytics.ThemeStorage.logEvent(view.getContext(), "new_click_weather");
    }
}
