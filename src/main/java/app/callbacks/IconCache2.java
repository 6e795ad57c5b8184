/*
 * Stores per-app icon choices in two places, both keyed by cacheKey: PNG files in a ".changeicon"
 * folder under EditInfoActivity's storage path, and string entries in the "change_icon" preference
 * group. The static helpers need no instance, while removeIcon runs on the shared instance that
 * getInstance creates lazily, using its stored context to reach the preferences.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import com.welrovan.editlib.EditInfoActivity;

import java.io.File;
import java.io.FileOutputStream;

import prefs.PrefsHelper;
import textutil.StringHelper;

public final class IconCache2 {
    public static IconCache2 instance;
    public final Context context;

    /**
     * Mode 1 keeps the given context as is; any other mode, including the 0 that getInstance
     * passes, keeps the application context.
     */
    public IconCache2(Context context2, int mode) {
        switch (mode) {
            case 1:
                this.context = context2;
                return;
            default:
                this.context = context2.getApplicationContext();
                return;
        }
    }

    /**
     * A null second part returns the first unchanged, so cacheKey("pkg", null) is "pkg"; otherwise
     * the parts are joined with "_".
     */
    public static String cacheKey(String str, String str2) {
        if (str2 == null) {
            return str;
        }
        return StringHelper.concat(str, "_", str2);
    }

    /**
     * Only a null first argument returns null; the folder is created on demand, and the file is
     * named by the second argument, which callers pass as the cache key.
     */
    public static File iconFile(String str, String str2) {
        if (str == null) {
            return null;
        }
        File file = new File(EditInfoActivity.getStoragePath() + "/.changeicon");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, str2);
    }

    public static IconCache2 getInstance(Context context2) {
        if (instance == null) {
            instance = new IconCache2(context2, 0);
        }
        return instance;
    }

    /**
     * Errors are swallowed: a null first argument makes iconFile return null, so the stream
     * constructor throws before anything is written, and a null bitmap leaves an empty file.
     */
    public static void saveIcon(Bitmap bitmap, String str, String str2) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(iconFile(str, cacheKey(str, str2)));
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }
        } catch (Exception e3) {
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e4) {
                }
            }
        }
    }

    /**
     * An empty package or second part returns false and writes nothing.
     */
    public static boolean saveIconMapping(Context context2, String str, String str2, String str3) {
        if (str.equals("") || str2.equals("")) {
            return false;
        }
        PrefsHelper.getInstance(context2).putString("change_icon", cacheKey(str, str2), str3);
        return true;
    }

    public void removeIcon(String str, String str2) {
        PrefsHelper.getInstance(this.context).remove("change_icon", cacheKey(str, str2));
        File file = iconFile(str, cacheKey(str, str2));
        if (file.exists()) {
            file.delete();
        }
    }
}
