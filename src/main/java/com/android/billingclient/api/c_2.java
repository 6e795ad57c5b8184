package com.android.billingclient.api;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * The app's screen-size helper and its client of the launcher options provider, kept under the
 * name their callers use (not a billing class).
 */
public final class c_2 implements requests.Request {
    public static c_2 instance;

    /**
     * The provider's authority, or null when no provider serves it.
     */
    public final String b;

    public c_2(Context context) {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(provider.UriProvider.authority(context), 0);
        this.b = info == null ? null : info.authority;
    }

    private c_2() {
        this.b = null;
    }

    /** A request wrapped by the factory that made it (SharedController's RequestFactory role). */
    public requests.RequestFactory factory;
    public requests.Request request;
    public boolean flag;

    public c_2(requests.RequestFactory factory, requests.Request request, boolean flag) {
        this.b = null;
        this.factory = factory;
        this.request = request;
        this.flag = flag;
    }

    public static synchronized c_2 g() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /**
     * The screen's aspect ratio: its long side over its short side.
     */
    public float h(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (float) Math.max(metrics.widthPixels, metrics.heightPixels) / Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
    }

    /**
     * The display's full size in pixels.
     */
    public Point i(Display display) {
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    /**
     * The provider Uri of one setting, such as "color_cfg".
     */
    public Uri j(String path) {
        return new Uri.Builder().scheme("content").authority(b).appendPath(path).build();
    }
}
