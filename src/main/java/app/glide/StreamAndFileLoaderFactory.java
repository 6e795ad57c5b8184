/*
 * Base factory for media-store URI loaders. build asks the multi-factory for File and Uri loaders
 * that produce the given data class and wraps both in a MediaStoreUriLoader; modelClass holds that
 * data class, not a model type.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public abstract class StreamAndFileLoaderFactory implements ModelLoaderFactory {
    public final Context context;
    public final Class modelClass;

    public StreamAndFileLoaderFactory(Context context, Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        ModelLoader fileLoaderFactory = multiFactory.build(File.class, this.modelClass);
        // The Uri loader is passed as MediaStoreUriLoader's streamLoader argument.
        ModelLoader uriLoaderFactory = multiFactory.build(Uri.class, this.modelClass);
        Context context2 = this.context;
        return new MediaStoreUriLoader(context2, fileLoaderFactory, uriLoaderFactory, this.modelClass);
    }

    @Override
    public final void teardown() {
    }
}
