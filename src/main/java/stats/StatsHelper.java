package stats;

import java.io.BufferedInputStream;
import java.io.InputStream;

import colors.LauncherColorItem;

/** A buffered stream of an item's data that can be rewound to its mark and then released. */
public class StatsHelper extends BufferedInputStream {
    public final LauncherColorItem item;

    public StatsHelper(InputStream in, LauncherColorItem item) {
        super(in);
        this.item = item;
    }

    /** Stops keeping bytes for a rewind. */
    public synchronized void release() {
        marklimit = 0;
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
