package launcher.theme;

import android.content.Context;
import android.net.Uri;

/** Talks to the launcher's grid preview provider at authority. */
public class PreviewClient {
    public final Context context;
    public final String authority;

    public PreviewClient(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    /** The provider's Uri for a path, e.g. "preview". */
    public Uri getUri(String path) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(path).build();
    }
}
