package events;

/** Told when a view's work starts. */
public interface ViewEventListener {
    void onStart();
}
