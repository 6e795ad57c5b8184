package app.tasks;

import android.content.Context;

/**
 * The provider's secondary image loader; it keeps the application context it was made with.
 */
public final class ClockHolder {
    public final Context context;
    public final int kind;

    public ClockHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
