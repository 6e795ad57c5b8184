package adconfig;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a recommended app's media once into the cache (under its package and kind, with the
 * URL's extension) and hands back the file.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Where the package's resource of this kind is kept. */
    public static File resourceFile(Context context, Uri uri, String packageName, String kind) {
        String path = uri.getLastPathSegment();
        String extension = path != null && path.lastIndexOf('.') >= 0 ? path.substring(path.lastIndexOf('.')) : "";
        return new File(context.getCacheDir(), packageName + "_" + kind + extension);
    }

    /** Downloads the resource unless it is already there; blocks, so it runs off the main thread. */
    public static File loadResource(Context context, Uri uri, String packageName, String kind) {
        File file = resourceFile(context, uri, packageName, kind);
        if (file.exists() && file.length() > 0) {
            return file;
        }
        File partial = new File(file.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            return partial.renameTo(file) ? file : null;
        } catch (Exception e) {
            partial.delete();
            return null;
        }
    }
}
