package app.glide;

import java.io.InputStream;

import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.MultiLoaderFactory;
import loader.UrlModel;
import loader.WrappingModelLoader;

public final class StreamLoaderFactory implements ModelLoaderFactory {
    public StreamLoaderFactory() {
    }

    @Override
    public final ModelLoader build(MultiLoaderFactory multiFactory) {
        // Wraps whatever loader is registered for UrlModel to InputStream and adds no loading of
        // its own.
        return new WrappingModelLoader(multiFactory.build(UrlModel.class, InputStream.class), 1);
    }
}
