package component;

import android.content.Context;

/**
 * The grid options' event log; it keeps the application context and records nothing here.
 */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
