package storage;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/** Where the store keeps the downloaded themes, one folder each. */
public class ThemeStorage {
    /** The themes' folder, ending with a separator: {@code <store path>/.ThemePlay/}. */
    public static String themeDir;

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /** A store screen that closes lets go of the images it had in memory. */
    public static void release(Context context) {
        Glide.get(context).clearMemory();
    }
}
