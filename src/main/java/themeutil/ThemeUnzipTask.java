package themeutil;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import net.lingala.zip4j.io.inputstream.ZipInputStream;
import net.lingala.zip4j.model.LocalFileHeader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.handlers.ProgressFileOutputStream;

/**
 * Unpacks a downloaded theme into its folder, and then tells the store that the theme is
 * installed. An .arar file is an encrypted zip behind ten bytes that hold its password, each bit
 * inverted.
 */
public class ThemeUnzipTask extends AsyncTask<Void, Integer, Boolean> {
    private final String zipPath;
    private final String destDir;
    private final Context context;
    /** The bytes written so far. */
    public int progress;

    public ThemeUnzipTask(String zipPath, String destDir, Context context) {
        this.zipPath = zipPath;
        this.destDir = destDir;
        this.context = context;
    }

    public static void postProgress(ThemeUnzipTask task, Integer[] values) {
        task.publishProgress(values);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try (InputStream in = new FileInputStream(zipPath)) {
            char[] password = null;
            if (zipPath.endsWith(".arar")) {
                byte[] key = new byte[10];
                if (in.read(key) != key.length) {
                    return false;
                }
                password = new char[key.length];
                for (int i = 0; i < key.length; i++) {
                    password[i] = (char) (~key[i] & 0xFF);
                }
            }
            File dest = new File(destDir);
            String destPath = dest.getCanonicalPath() + File.separator;
            try (ZipInputStream zip = new ZipInputStream(in, password)) {
                LocalFileHeader entry;
                byte[] buffer = new byte[8192];
                while ((entry = zip.getNextEntry()) != null) {
                    File file = new File(dest, entry.getFileName());
                    if (!(file.getCanonicalPath() + File.separator).startsWith(destPath)) {
                        throw new IOException("Entry outside target folder: " + entry.getFileName());
                    }
                    if (entry.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    file.getParentFile().mkdirs();
                    try (ProgressFileOutputStream out = new ProgressFileOutputStream(this, file, 1)) {
                        int read;
                        while ((read = zip.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean unpacked) {
        if (unpacked && context != null) {
            context.sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme").setPackage(context.getPackageName()));
        }
    }
}
