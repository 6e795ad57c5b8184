/*
 * Builds media-store URI loaders whose data type is InputStream.
 */
package app.glide;

import android.content.Context;

import java.io.InputStream;

public final class InputStreamLoaderFactory extends StreamAndFileLoaderFactory {
    public InputStreamLoaderFactory(Context context) {
        super(context, InputStream.class);
    }
}
