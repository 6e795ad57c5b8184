package com.android.wallpaper.module;

import android.graphics.Rect;

import asset.ImageAsset;

/**
 * Decodes a region of a wallpaper asset at a scale and hands the bitmap to the callback.
 */
public interface RegionLoader {
    void decodeRegion(ImageAsset imageAsset, float scale, Rect rect, boolean shouldAdjust, BitmapLoadCallback callback);
}
