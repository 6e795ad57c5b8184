package logging;

import android.content.Context;
import android.util.Log;

/** Logs the picker's errors. */
public final class ThemeLogger {
    private ThemeLogger() {
    }

    public static void error(Context context, String tag, String message) {
        Log.e(tag, message);
    }
}
