package ioutil;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

/** Closes streams that may be null, ignoring errors. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeInputQuietly(InputStream in) {
        closeQuietly(in);
    }

    public static void closeOutputQuietly(OutputStream out) {
        closeQuietly(out);
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
