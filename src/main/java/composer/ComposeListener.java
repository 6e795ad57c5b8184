package composer;

/** Hears how a video composition ended. */
public interface ComposeListener {
    void onCompleted();

    void onFailed(Exception e);
}
