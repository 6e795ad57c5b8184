package app.picker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.gallery.imageselector.entry.Image;
import com.welrovan.os14.launcher.R;

import app.folder.Folder2;

/**
 * Loads a text from a URL, with the bundle's entries as query parameters; sorts the media store's
 * images into their folders.
 */
public final class ImageScanner {

    /**
     * The folders of the gallery: first one that holds every image, then one per directory, in the
     * order of their first image. Videos are sorted the same way.
     */
    public static ArrayList<Folder2> scan(Context context, ArrayList images, boolean videos) {
        LinkedHashMap<String, ArrayList<Image>> byDirectory = new LinkedHashMap<>();
        for (Object item : images) {
            Image image = (Image) item;
            String path = image.path;
            String directory = path.substring(0, Math.max(0, path.lastIndexOf('/')));
            byDirectory.computeIfAbsent(directory, key -> new ArrayList<>()).add(image);
        }
        ArrayList<Folder2> folders = new ArrayList<>();
        folders.add(new Folder2(context.getString(R.string.image_selector_all), new ArrayList<>(images)));
        for (String directory : byDirectory.keySet()) {
            String name = directory.substring(directory.lastIndexOf('/') + 1);
            folders.add(new Folder2(name, byDirectory.get(directory)));
        }
        return folders;
    }

    public static String load(Bundle params, String url) throws IOException {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (String key : params.keySet()) {
            builder.appendQueryParameter(key, String.valueOf(params.get(key)));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(builder.build().toString()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
