/*
 * Decodes a region of an image asset at a given scale and hands the bitmap to a
 * ThemeResourceLoader of kind 0, which finishes the work on the single-thread executor held here.
 */
package com.android.wallpaper.module;

import android.graphics.Rect;

import asset.ImageAsset;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorBitmapLoader implements RegionLoader {
    public final static ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void decodeRegion(ImageAsset imageAsset, float f, Rect rect, boolean z, BitmapLoadCallback bitmapLoadCallback) {
        // The rect is in scaled coordinates, so each edge is divided by f and floored to map it
        // back to source pixels. For example, left 150 at f 2.0 becomes 75, while the requested
        // output size stays the rect's width and height.
        imageAsset.decodeBitmapRegion(new Rect((int) Math.floor((float) (((float) rect.left) / f)), (int) Math.floor((float) (((float) rect.top) / f)), (int) Math.floor((float) (((float) rect.right) / f)), (int) Math.floor((float) (((float) rect.bottom) / f))), rect.width(), rect.height(), z, new ThemeResourceLoader(0, bitmapLoadCallback, rect));
    }
}
