package util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Moves the rotating wallpaper file from credential-encrypted to device-protected storage, so it
 * can be read before the user unlocks.
 */
public final class FileMigration {
    public static void moveToDeviceStorage(Context from, Context to) throws IOException {
        File source = from.getFileStreamPath("rotating_wallpaper.jpg");
        File target = to.getFileStreamPath("rotating_wallpaper.jpg");
        target.getParentFile().mkdirs();
        if (!source.renameTo(target)) {
            throw new IOException("Unable to move " + source + " to " + target);
        }
    }
}
