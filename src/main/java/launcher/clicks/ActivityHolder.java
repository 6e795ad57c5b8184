package launcher.clicks;

import android.content.Context;

import provider.UriProvider;

/**
 * A context and the Uris of the launcher options provider in it.
 */
public final class ActivityHolder {
    public final Object context;
    public final Object uriProvider;

    public ActivityHolder(Context context) {
        this.context = context;
        this.uriProvider = new UriProvider(context);
    }
}
