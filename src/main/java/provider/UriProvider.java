package provider;

import android.content.Context;
import android.net.Uri;

/**
 * Builds the Uris of the launcher options provider.
 */
public final class UriProvider {
    public final Context context;

    public UriProvider(Context context) {
        this.context = context;
    }

    public static String authority(Context context) {
        return context.getPackageName() + ".grid_control";
    }

    public Uri getUri(String path) {
        return new Uri.Builder().scheme("content").authority(authority(context)).appendPath(path).build();
    }
}
