/*
 * Bundles several image-loading hooks in one class that keeps no fields. It builds an
 * ImageRequestManager for Glide's request-manager retriever and reports an empty set of
 * descendants. It transcodes a GifDrawable resource into a ValueResource that wraps the drawable's
 * raw bytes. The cache-key update, source-selection and release callbacks do nothing, and load
 * options are always the shared DefaultLoadOptions instance, so each call depends only on its
 * arguments.
 */
package com.android.wallpaper.module;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import common.ArraySlice;
import common.ByteBufferHelper;

import app.imageloader.ImageRequestManager;

import load.DefaultLoadOptions;
import load.LoadOptions;
import load.LoadOptionsProvider;

import wallpaper.picker.source.SourceSelectionListener;
import wallpaper.picker.source.WallpaperSource;

import resource.ValueResource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class ByteBufferBitmapTransformer implements RequestManagerRetriever.RequestManagerFactory,
        RequestManagerTreeNode, Option.CacheKeyUpdater, SourceSelectionListener, ResourceTranscoder,
        LoadOptionsProvider {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle,
            RequestManagerTreeNode treeNode, Context context) {
        // Each call creates a new manager bound to the given lifecycle, tree node and context;
        // nothing is cached in this class.
        ImageRequestManager manager = new ImageRequestManager(glide, lifecycle, treeNode, context);
        return manager;
    }
    public ByteBufferBitmapTransformer() {}
    /**
     * Both arguments are ignored, so the instance behaves the same as one built with the
     * no-argument constructor.
     */
    public ByteBufferBitmapTransformer(Object host, FragmentManager fragmentManager) {}
    @Override
    public Set<RequestManager> getDescendants() {
        // Always empty: this node tracks no child request managers.
        return Collections.emptySet();
    }
    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }
    @Override
    public Resource transcode(Resource resource, Options resourceOptions) {
        Object byteBuffer;
        // Reuse the backing array when it spans the whole buffer, otherwise copy the bytes
        {
            // The cast assumes the resource holds a GifDrawable, and any other drawable type
            // throws ClassCastException. A read-only view shares the content but has its own
            // position and limit, so reading through it does not move the drawable's buffer.
            ByteBuffer byteBuffer2 = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
            AtomicReference atomicReference = ByteBufferHelper.bufferRef;
            ArraySlice slice = null;
            if (!byteBuffer2.isReadOnly()) {
                if (byteBuffer2.hasArray()) {
                    byte[] array = byteBuffer2.array();
                    int arrayOffset = byteBuffer2.arrayOffset();
                    int remaining = byteBuffer2.limit();
                    slice = new ArraySlice(array, arrayOffset, remaining);
                }
            }
            // The backing array is returned directly only when a slice exists, starts at offset 0
            // and its limit equals the array length. For example, a 64-byte array with limit 64
            // qualifies, while a 128-byte array with limit 64 would expose extra bytes and goes to
            // the copy branch.
            if (!(slice == null || slice.offset != 0 || ((byte[]) slice.data).length != slice.limit)) {
                byte[] array2 = byteBuffer2.array();
                byteBuffer = array2;
            } else {
                // A fresh view is rewound to 0, so the copy holds every byte from the start up to
                // the limit, whatever position the earlier view had.
                ByteBuffer asReadOnlyBuffer = byteBuffer2.asReadOnlyBuffer();
                byte[] bArr = new byte[asReadOnlyBuffer.limit()];
                ((Buffer) asReadOnlyBuffer).position(0);
                asReadOnlyBuffer.get(bArr);
                byteBuffer = bArr;
            }
            ValueResource valueResource = new ValueResource((byte[]) byteBuffer);
            return valueResource;
        }
    }
    public void release() {}

    @Override
    public void onSelectionCleared() {

    }

    @Override
    public void onSourceSelected(WallpaperSource wallpaperSource) {
    }
    @Override
    public LoadOptions getLoadOptions(int i, boolean z) {
        return DefaultLoadOptions.INSTANCE;
    }
}
