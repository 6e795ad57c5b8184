package config;

import java.util.ArrayList;

/** Hands changed settings to its listeners. */
public class ConfigNotifier {
    public interface Listener {
        void onConfigChanged(Object settings);
    }

    public final ArrayList<Listener> listeners = new ArrayList<>();

    public void notifyChange(Object settings) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onConfigChanged(settings);
        }
    }
}
