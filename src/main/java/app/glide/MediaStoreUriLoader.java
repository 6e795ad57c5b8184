/*
 * Glide loader for media-store URIs on API 29 and later. handles checks both conditions, and
 * buildLoadData keys the load on the URI and gives the file and stream loaders, requested size and
 * options to a UriDataFetcher.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

public final class MediaStoreUriLoader implements ModelLoader {

    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class dataClass) {
        // Keeps the application context, so the loader does not hold on to an activity passed in.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public boolean handles(Object uri) {
        // Below API 29 this returns false without inspecting the URI.
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUtil.isMediaStoreUri((Uri) uri);
    }

    @Override
    public LoadData buildLoadData(Object uri_, int width, int height, Options options) {
        final Uri uri = (Uri) uri_;
        // ObjectKey wraps the URI, so cache entries for the same URI match.
        return new LoadData(new ObjectKey(uri), new UriDataFetcher(this.context,
                this.fileLoader,
                this.streamLoader,
                uri,
                width,
                height,
                options,
                this.dataClass));
    }
}
