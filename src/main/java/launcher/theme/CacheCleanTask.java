package launcher.theme;

import android.net.Uri;

import com.android.billingclient.api.c_2;

/** The Uris of the launcher options provider's settings, such as "icon_shape_name". */
public final class CacheCleanTask {
    public final c_2 client;

    public CacheCleanTask(c_2 client) {
        this.client = client;
    }

    public Uri a(String name) {
        return client.j(name);
    }
}
