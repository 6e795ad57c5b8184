package app.glide;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.UrlLoader;

public final class StreamLoaderFactory implements ModelLoaderFactory {
    public StreamLoaderFactory() {
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Wraps whatever loader is registered for GlideUrl to InputStream and adds no loading of
        // its own.
        return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public final void teardown() {
    }
}
