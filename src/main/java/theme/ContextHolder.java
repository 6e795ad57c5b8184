package theme;

import android.content.Context;

/**
 * A context kept for later theme reads.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
