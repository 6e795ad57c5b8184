package loader;

import android.net.Uri;

import state.DeviceState;

/** One image that the crop screen loads, with its load state; a newer request replaces it. */
public class LoadRequest {
    public final Uri uri;
    public final DeviceState state = new DeviceState();

    public LoadRequest(Uri uri) {
        this.uri = uri;
    }
}
