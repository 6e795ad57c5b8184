package receiver;

import android.os.Handler;

import java.util.HashSet;

/**
 * Static holders shared across the app: a listener set, an observer entry and a handler.
 */
public abstract class ReceiverRegistry {

    public static final HashSet listeners = new HashSet();
    public static WallpaperEntry observer;
    public static Handler handler;
}
