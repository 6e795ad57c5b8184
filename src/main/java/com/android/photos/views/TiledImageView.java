package com.android.photos.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tiles.TileRenderer;

/** A view of a large image drawn in tiles; e holds the tile renderer (g). */
public class TiledImageView extends FrameLayout {
    public final ImageRendererWrapper e = new ImageRendererWrapper();

    public TiledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class ImageRendererWrapper {
        public final TileRenderer g = new TileRenderer();
    }
}
