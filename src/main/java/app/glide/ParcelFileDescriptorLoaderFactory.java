/*
 * Builds media-store URI loaders whose data type is ParcelFileDescriptor.
 */
package app.glide;

import android.content.Context;
import android.os.ParcelFileDescriptor;

public final class ParcelFileDescriptorLoaderFactory extends StreamAndFileLoaderFactory {
    public ParcelFileDescriptorLoaderFactory(Context context) {
        super(context, ParcelFileDescriptor.class);
    }
}
