package weather;

import android.animation.ObjectAnimator;
import android.os.AsyncTask;

import com.welrovan.os14.widget.SamsungWeatherClockView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the weather (the query is the service's URL, see g_2.weatherUrl) and hands the answer to the
 * widget that asked (viewRef); the widget's refresh spinner stops either way.
 */
public class WeatherTask extends AsyncTask<String, Void, String> {
    public WeakReference<Object> viewRef = new WeakReference<>(null);
    public int requestCode;

    @Override
    protected String doInBackground(String... queries) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(queries[0]).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String weather) {
        Object view = viewRef.get();
        if (view instanceof SamsungWeatherClockView) {
            SamsungWeatherClockView clock = (SamsungWeatherClockView) view;
            ObjectAnimator spinner = clock.animator;
            if (spinner != null) {
                spinner.cancel();
            }
            if (weather != null) {
                clock.post(new app.guide.animation.LauncherTask(8, weather, clock));
            }
        }
    }
}
