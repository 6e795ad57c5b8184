package analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** The app's analytics: events go to Umeng. */
public final class ThemeStorage {
    private ThemeStorage() {
    }

    public static void logEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    /** An event with one value (its label in the reports). */
    public static void logEventWithValue(Context context, String event, String value) {
        MobclickAgent.onEvent(context, event, value);
    }
}
