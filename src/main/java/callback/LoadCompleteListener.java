package callback;

/** Told when a load, a ripple or a toggle has completed. */
public interface LoadCompleteListener {
    void onComplete();
}
