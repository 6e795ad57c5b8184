package app.imageloader;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.caverock.androidsvg.SVG;
import com.lib.request.image.svg.SvgDecoder;
import com.lib.request.image.svg.SvgDrawableTranscoder;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * The app's Glide setup, declared in the manifest: network images load through OkHttp with
 * download progress (ProgressRegistry), and SVG images decode to PictureDrawables.
 */
public final class ImageLoaderModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        ProgressRegistry.client = new OkHttpClient.Builder().addInterceptor(new ProgressInterceptor()).build();
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ProgressRegistry.client));
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
    }
}
