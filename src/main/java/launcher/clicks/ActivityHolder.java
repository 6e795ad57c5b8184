package launcher.clicks;

import android.content.Context;

import provider.UriProvider;

/**
 * A context and the Uris of the launcher options provider in it.
 */
public final class ActivityHolder {
    public final Object context;
    public final Object uriProvider;
    /** The same context where it is a screen (TaskRunnable2 kind 5 reads it under this name). */
    public final Object activity;

    public ActivityHolder(Context context) {
        this.context = context;
        this.activity = context;
        this.uriProvider = new UriProvider(context);
    }
}
