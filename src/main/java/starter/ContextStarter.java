package starter;

import android.content.Context;

/** Something that starts itself from a context, such as a screen or a service. */
public interface ContextStarter {
    void start(Context context);
}
