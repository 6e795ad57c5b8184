package asset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * An image read through the content resolver from its Uri.
 */
public final class UriImageFetcher extends ImageAsset {
    public final Uri uri;

    public UriImageFetcher(Context context, Uri uri) {
        super(context.getApplicationContext());
        this.uri = uri;
    }

    @Override
    public Bitmap loadBitmap(Context context) {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return stream == null ? null : BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            return null;
        }
    }
}
