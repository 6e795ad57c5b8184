package util;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends error lines ("date/E tag: message") to files/logs.txt, so they survive the process.
 */
public final class DiskLogger {
    public static synchronized void log(Context context, String tag, String message) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + "/E " + tag + ": " + message + "\n";
        try (FileOutputStream out = context.openFileOutput("logs.txt", Context.MODE_APPEND)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e("DiskBasedLogger", "Unable to write disk-based log", e);
        }
    }
}
