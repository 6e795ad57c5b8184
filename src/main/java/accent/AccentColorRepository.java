package accent;

import android.content.Context;

/**
 * The options behind the accent section, for the application.
 */
public final class AccentColorRepository {
    public static AccentColorRepository instance;
    public final Context context;

    public AccentColorRepository(Context context) {
        this.context = context;
    }

    public static AccentColorRepository getInstance(Context context) {
        if (instance == null) {
            instance = new AccentColorRepository(context.getApplicationContext());
        }
        return instance;
    }
}
