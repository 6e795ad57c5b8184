package analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** The app's analytics: events go to Umeng; a failure of the SDK never reaches the caller. */
public final class ThemeStorage {
    private ThemeStorage() {
    }

    public static void logEvent(Context context, String event) {
        try {
            MobclickAgent.onEvent(context, event);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /** An event with one value (its label in the reports). */
    public static void logEventWithValue(Context context, String event, String value) {
        try {
            MobclickAgent.onEvent(context, event, value);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }
}
