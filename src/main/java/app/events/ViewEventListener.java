package app.events;

/**
 * Told when what a screen shows has changed.
 */
public interface ViewEventListener {
    void onChanged();
}
