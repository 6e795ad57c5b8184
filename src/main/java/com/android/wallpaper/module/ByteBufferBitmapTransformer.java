package com.android.wallpaper.module;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import codec.StateListener;

import common.ArraySlice;
import common.ByteBufferHelper;

import engine.ResourceTransform;

import gif.BufferedDrawable;

import app.imageloader.ImageRequestManager;

import load.DefaultLoadOptions;
import load.LoadOptions;
import load.LoadOptionsProvider;

import options.CacheKeyUpdater;
import options.ResourceOptions;

import wallpaper.picker.source.SourceSelectionListener;
import wallpaper.picker.source.WallpaperSource;

import resource.ValueResource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each override here returns a fixed result; only transform depends on its input.
 */
public class ByteBufferBitmapTransformer implements com.bumptech.glide.manager.m_2, com.bumptech.glide.manager.f,
        com.bumptech.glide.manager.o_2, CacheKeyUpdater, SourceSelectionListener, StateListener,
        LoadOptionsProvider {
    @Override
    public com.bumptech.glide.w_2 b(com.bumptech.glide.c_2 glide, com.bumptech.glide.manager.g_2 lifecycle,
            com.bumptech.glide.manager.o_2 treeNode, Context context) {
        // Each call builds a fresh manager; nothing is cached or reused here.
        ImageRequestManager manager = new ImageRequestManager(glide, lifecycle, treeNode, context);
        return manager;
    }
    public ByteBufferBitmapTransformer() {}
    public ByteBufferBitmapTransformer(com.bumptech.glide.manager.j_2 host, FragmentManager fragmentManager) {}
    @Override
    public void updateDiskCacheKey(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }
    @Override
    public ResourceTransform transform(ResourceTransform resource, ResourceOptions resourceOptions) {
        Object byteBuffer;
        // Reuse the backing array when it spans the whole buffer, otherwise copy the bytes
        {
            ByteBuffer byteBuffer2 = ((BufferedDrawable) resource.get()).state.loader.decoder.data.asReadOnlyBuffer();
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
            // The backing array is reused only when it starts at offset 0 and its length equals
            // the limit. A 4096-byte array with limit 4096 is reused, but one with limit 1000 is
            // copied.
            if (!(slice == null || slice.offset != 0 || ((byte[]) slice.data).length != slice.limit)) {
                byte[] array2 = byteBuffer2.array();
                byteBuffer = array2;
            } else {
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
        // Always returns the shared default, whatever the arguments are.
        return DefaultLoadOptions.INSTANCE;
    }
}
