package com.bumptech.glide;

import android.content.Context;

import org.json.JSONArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The app's merged static helpers, kept under the name their callers use (not a Glide class).
 */
public final class d {
    /**
     * Whether the list has nothing in it.
     */
    public static boolean r(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Whether the list has something in it.
     */
    public static boolean t(List list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Puts the word first in the JSON word list kept in the named file of the app's files.
     */
    public static void E(Context context, String word, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        try {
            JSONArray old = file.exists() ? new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new JSONArray();
            JSONArray words = new JSONArray().put(word);
            for (int i = 0; i < old.length(); i++) {
                if (!word.equals(old.optString(i))) {
                    words.put(old.optString(i));
                }
            }
            Files.write(file.toPath(), words.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            f.e(e);
        }
    }
}
