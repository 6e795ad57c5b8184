package launcher.theme;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The error log kept in files/logs.txt: each line starts with this date; writes hold LOCK. */
public final class DiskBasedLogger {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
    public static final Object LOCK = new Object();

    private DiskBasedLogger() {
    }
}
