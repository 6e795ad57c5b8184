package com.bumptech.glide;

import android.content.Context;

import com.android.wallpaper.module.ByteBufferBitmapTransformer;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * The app's generated Glide module, which Glide loads by this name (the annotation processor
 * would generate it): the manifest's modules stay, and request managers are the app's own
 * (ImageRequestManager, made by ByteBufferBitmapTransformer).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new ByteBufferBitmapTransformer();
    }
}
