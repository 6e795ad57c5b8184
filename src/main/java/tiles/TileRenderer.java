package tiles;

import android.graphics.Rect;
import android.util.LongSparseArray;

import androidx.core.util.Pools;

import common.ShapeHolder;

/**
 * The tiles of a tiled image: the decode thread takes tiles from pendingQueue and gives them to
 * readyQueue; tiles no longer shown wait in recycledQueue; activeTiles are those in tileRange.
 */
public final class TileRenderer {
    public static final Pools.SynchronizedPool<Tile> tilePool = new Pools.SynchronizedPool<>(64);

    public final Object queueLock = new Object();
    public final ShapeHolder readyQueue = new ShapeHolder();
    public final ShapeHolder pendingQueue = new ShapeHolder();
    public final ShapeHolder recycledQueue = new ShapeHolder();
    public final LongSparseArray<Tile> activeTiles = new LongSparseArray<>();
    public final Rect tileRange = new Rect();
    public volatile boolean decodeStopped;
    public Thread decodeThread;
}
