/*
 * Static state shared by all downloads: a synchronized URL-to-listener map, a client field, and
 * the progressRegistry object that ProgressInterceptor passes on.
 */
package app.imageloader;

import android.text.TextUtils;

import okhttp3.OkHttpClient;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public abstract class ProgressRegistry {

    public static OkHttpClient client;
    public static final Map listeners = Collections.synchronizedMap(new HashMap<>());

    public static final androidx.constraintlayout.core.state.a_2 progressRegistry = new androidx.constraintlayout.core.state.a_2(2);

    /**
     * Empty or null URLs are ignored, and a repeated URL replaces its earlier listener.
     */
    public static void registerListener(String url, ProgressListener listener) {
        if (!TextUtils.isEmpty(url)) {
            listeners.put(url, listener);
            listener.onProgress(0);
        }
    }
}
